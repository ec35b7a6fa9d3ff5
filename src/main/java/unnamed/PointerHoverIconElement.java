/*
 * Builds and updates a hover-icon modifier node that always uses the shared DeleteIconHolder.icon
 * with overrideDescendants false. create makes a node with that icon. update assigns the icon to
 * an existing node, and redisplays it only when the icon differs and the cursor is inside the
 * node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PointerHoverIconElement extends ModifierElement {
    public PointerHoverIconElement() {
    }

    @Override
    public final ModifierNode create() {
        return new PointerHoverIconNode(DeleteIconHolder.icon, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the shared icon with itself, so any two instances of this class are equal.
        return (this == obj) || ((obj instanceof PointerHoverIconElement &&
                DeleteIconHolder.icon.equals(DeleteIconHolder.icon))
        );
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        HoverIconNode hoverNode = (PointerHoverIconNode) modifierNode;

        HoverIcon icon = DeleteIconHolder.icon;
        if (!Intrinsics.areEqual(hoverNode.icon, icon)) {
            hoverNode.icon = icon;
            // The icon is only redrawn at once while the cursor is inside the node.
            if (hoverNode.cursorInBounds) {
                hoverNode.displayIcon();
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = DeleteIconHolder.icon.hashCode();
        // Hash is icon hash * 31 + 1237, where 1237 is Boolean.hashCode(false).
        return (Boolean.hashCode(false) + (hashCode * 31));
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + DeleteIconHolder.icon + ", overrideDescendants=" + false + ")";
    }
}
