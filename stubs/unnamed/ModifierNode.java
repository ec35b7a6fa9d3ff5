// Stand-in for Compose ui's Modifier.Node as the element copies create it.
package unnamed;

public abstract class ModifierNode {
}
