// Stand-in for a Compose copy's host whose state holds a value.
package unnamed;

public abstract class Host {
    public abstract HostState getState();
}
