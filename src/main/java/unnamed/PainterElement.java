/*
 * Describes a jq2 node that draws a painter with a color filter, with every other setting fixed:
 * sizeToIntrinsics true, alignment CompositionKey.p, content scale x80.b and alpha 1.0. e builds a
 * fresh node, while g overwrites all settings of an existing one and then calls FlowUtils.C, plus
 * CloseableUtils.Q when intrinsic sizing may have changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends ea2 {

    public final hq2 painter;

    public final ColorFilterHolder colorFilter;

    public PainterElement(hq2 painter, ColorFilterHolder colorFilter) {
        this.painter = painter;
        this.colorFilter = colorFilter;
    }

    @Override
    public final y92 e() {
        tp alignment = CompositionKey.p;
        jq2 node = new jq2();
        hq2 currentPainter = this.painter;
        node.y = currentPainter;
        node.z = true;
        node.A = alignment;
        node.B = x80.b;
        node.C = 1.0f;
        node.D = this.colorFilter;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterElement)) {
            return false;
        }
        PainterElement other = (PainterElement) obj;
        // The alignment and alpha checks compare constants with themselves, so only painter and
        // color filter decide the result.
        if (!Intrinsics.areEqual(this.painter, other.painter) || !CompositionKey.p.equals(CompositionKey.p) || Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.colorFilter, other.colorFilter);
    }

    @Override
    public final void g(y92 element) {
        jq2 node = (jq2) element;
        boolean invalidate = false;
        // Old values are read before the overwrite below so they can be compared.
        boolean sizeToIntrinsics = node.z;
        hq2 previousPainter = node.y;
        hq2 newPainter = this.painter;
        // intrinsic size changes require a new layout pass
        if (!sizeToIntrinsics || !ds3.a(previousPainter.h(), newPainter.h())) {
            // Also set when the old node was not sizing to intrinsics, since it now is.
            invalidate = true;
        }
        node.y = newPainter;
        node.z = true;
        node.A = CompositionKey.p;
        node.B = x80.b;
        node.C = 1.0f;
        node.D = this.colorFilter;
        if (invalidate) {
            CloseableUtils.Q(node);
        }

        // Runs on every update, whether anything changed or not.
        FlowUtils.C(node);
    }

    @Override
    public final int hashCode() {
        // Besides painter and color filter, only fixed terms enter: true, two
        // Float.hashCode(0.0f), the hash of x80.b and 1.0f; a null filter adds 0.
        int painterHash = d52.b(this.painter.hashCode() * 31, 31, true);
        int alignmentHash = Float.hashCode(0.0f) * 31;
        int combined = (Float.hashCode(0.0f) + alignmentHash + painterHash) * 31;
        int withAlpha = rn2.a((x80.b.hashCode() + combined) * 31, 31, 1.0f);
        ColorFilterHolder colorFilter = this.colorFilter;
        return withAlpha + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + CompositionKey.p + ", contentScale=" + x80.b + ", alpha=1.0, colorFilter=" + this.colorFilter + ")";
    }
}
