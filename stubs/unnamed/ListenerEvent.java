// Stand-in for Media3's ListenerSet.Event under a readable name.
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
