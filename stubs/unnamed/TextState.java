// Stand-in for Compose foundation's text field selection state under a readable name: the kind of handle
// shown and its state.
package unnamed;

public class TextState {
    public NodeType nodeType = NodeType.None;
    public NodeInfo node;

    public NodeType getNodeType() {
        return nodeType;
    }

    public NodeInfo getNode() {
        return node;
    }
}
