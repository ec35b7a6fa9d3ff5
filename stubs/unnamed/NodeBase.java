// Stand-in for Compose ui's Modifier.Node as the library copies extend it.
package unnamed;

public abstract class NodeBase {
}
