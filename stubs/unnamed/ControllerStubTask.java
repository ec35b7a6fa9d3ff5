// Stand-in for Media3's MediaControllerStub.ControllerTask under a readable name (ValueHolder
// names it ControllerTask, the name of Media3's RemoteSessionTask here).
package unnamed;

public interface ControllerStubTask {
    void applyUpdate(ControllerState controller);
}
