// Stand-in for Compose foundation's text field handle state under a readable name: whether it is shown.
package unnamed;

public class NodeInfo {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
