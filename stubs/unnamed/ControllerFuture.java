// Stand-in for Media3's MediaController connection future under a readable name.
package unnamed;

public abstract class ControllerFuture {
    public boolean connected;
    public ControllerHandle controller;

    public abstract void complete(ControllerHandle controller);
}
