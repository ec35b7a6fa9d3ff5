/*
 * Carries an ElementSource into a SourceNode. create builds the node with the source. update
 * writes the current source into an existing node and then invalidates it.
 */
package unnamed;

public final class SourceModifierElement extends ModifierElement {
    public final ElementSource source;

    public SourceModifierElement(ElementSource elementSource) {
        this.source = elementSource;
    }

    @Override
    public final ModifierNode create() {
        SourceNode sourceNode = new SourceNode();
        sourceNode.source = this.source;
        return sourceNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Sources are compared by identity, and equal sources are the same object, so their
        // hashCode values match.
        return (this == obj) || ((obj instanceof SourceModifierElement &&
            this.source == ((SourceModifierElement) obj).source)
        );
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SourceNode node = (SourceNode) modifierNode;
        node.source = this.source;
        // Invalidates on each update, even when the source is unchanged.
        NodeUpdates.invalidate(node);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
