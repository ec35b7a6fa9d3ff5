// Stand-in for Media3's ExoPlayerImpl under another name: its analytics collector, current video output and listeners.
package unnamed;

public class Engine {
    public Store store;
    public Object activeKey;
    public ListenerDispatch listeners;
}
