// Stand-in for a library copy's session with a disposable handle.
package unnamed;

public class Session {
    public Handle handle;
}
