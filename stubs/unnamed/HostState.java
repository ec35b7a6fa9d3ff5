// Stand-in for the value holder a Compose copy's host keeps.
package unnamed;

public class HostState {
    public Object value;
}
