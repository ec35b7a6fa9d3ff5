// Stand-in for a disposable handle a Compose copy disposes.
package unnamed;

public interface Disposer {
    void dispose();
}
