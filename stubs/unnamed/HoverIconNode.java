// Stand-in for Compose ui's PointerHoverIconModifierNode base as the element copy updates it.
package unnamed;

public abstract class HoverIconNode extends ModifierNode {
    public HoverIcon icon;
    public boolean cursorInBounds;

    public HoverIconNode(HoverIcon icon) {
        this.icon = icon;
    }

    public void displayIcon() {
    }
}
