/*
 * Describes an lr1 node by four settings: e builds a new node from them, and g copies them onto an
 * existing node, calling l83.j only when direction or clip actually changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayoutNodeElement extends ea2 {

    public final Function0Type scope;

    public final er1 alignment;

    public final zn2 direction;

    public final boolean clipEnabled;

    public LayoutNodeElement(
            Function0Type scope,
            er1 alignment,
            zn2 direction,
            boolean clipEnabled) {

        this.scope = scope;
        this.alignment = alignment;
        this.direction = direction;
        this.clipEnabled = clipEnabled;
    }

    @Override
    public final y92 e() {
        return new lr1(this.scope, this.alignment, this.direction, this.clipEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutNodeElement)) {
            return false;
        }
        LayoutNodeElement other = (LayoutNodeElement) obj;
        // scope and direction match by reference, alignment by areEqual.
        return this.scope == other.scope && Intrinsics.areEqual(this.alignment, other.alignment) && this.direction == other.direction && this.clipEnabled == other.clipEnabled;
    }

    @Override
    public final void g(y92 element) {
        lr1 node = (lr1) element;
        // scope and alignment are overwritten without invalidation, even when they differ.
        node.y = this.scope;
        node.z = this.alignment;
        zn2 previousDirection = node.A;
        zn2 newDirection = this.direction;
        // A reference-equal direction skips l83.j.
        if (previousDirection != newDirection) {
            node.A = newDirection;
            l83.j(node);
        }
        boolean previousClip = node.B;
        boolean newClip = this.clipEnabled;
        if (previousClip != newClip) {
            // A clip change also runs P0 before l83.j.
            node.B = newClip;
            node.P0();
            l83.j(node);
        }
    }

    @Override
    public final int hashCode() {
        // Folds scope, alignment, direction and clip with multiplier 31, then adds the hash of a
        // constant false.
        int combined = d52.b((this.direction.hashCode() + ((this.alignment.hashCode() + (this.scope.hashCode() * 31)) * 31)) * 31, 31, this.clipEnabled);
        return Boolean.hashCode(false) + combined;
    }
}
