// Stand-in for the target that the library copy SwitchedRunnable stops, refreshes or reposts (origin unknown).
package unnamed;

public abstract class SwitchTarget {
    public boolean stopped;
    public boolean released;
    public DispatchQueue queue;

    public abstract void refresh();
}
