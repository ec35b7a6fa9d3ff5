// Stand-in for Compose ui's SemanticsPropertyKey under a readable name.
package unnamed;

public class PropertyKey {
}
