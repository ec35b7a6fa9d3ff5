// Stand-in for Compose ui's PointerHoverIconModifierNode.
package unnamed;

public class PointerHoverIconNode extends HoverIconNode {
    public PointerHoverIconNode(HoverIcon icon, Object overrideDescendants) {
        super(icon);
    }
}
