// Stand-in for Compose foundation's text field handle kind under a readable name.
package unnamed;

public enum NodeType {
    None,
    Cursor,
    SelectionStart,
    SelectionEnd
}
