// Stand-in for Compose runtime's SnapshotStateObserver copy: its lock and current scope map.
package unnamed;

public class ReadObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;
}
