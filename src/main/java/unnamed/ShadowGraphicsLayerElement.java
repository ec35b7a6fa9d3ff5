/*
 * Describes a pq node whose layer block is a DispatchingLambda over this element with tag 24,
 * using a fixed elevation of 3.0 with the shape, clip and two colors. e creates the node, while g
 * gives an existing node a new block and, when node.k.x is set, passes it to a coordinator's w1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowGraphicsLayerElement extends ea2 {

    public final kq3 shape;

    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(kq3 shape, boolean clip, long ambientColor, long spotColor)  {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final y92 e() {
        DispatchingLambda block = new DispatchingLambda(this, (byte) 24);
        return new pq(block);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement other = (ShadowGraphicsLayerElement) obj;
        // in0.b compares the fixed elevation with itself, so shape and clip decide this step.
        if (!in0.b(3.0f, 3.0f) || !Intrinsics.areEqual(this.shape, other.shape) || this.clip != other.clip) {
            return false;
        }
        int colorField = ColorValues.h;
        // Colors are compared through e94.a, not ==.
        return e94.a(this.ambientColor, other.ambientColor) && e94.a(this.spotColor, other.spotColor);
    }

    @Override
    public final void g(y92 element) {
        pq node = (pq) element;
        // A new block is built around this element so the node sees the current values.
        DispatchingLambda block = new DispatchingLambda(this, (byte) 24);
        node.y = block;
        // The coordinator from h52.b0(node, 2).F may be null, in which case nothing is pushed.
        if (node.k.x) {
            wi2 coordinator = h52.b0(node, 2).F;
            if (coordinator != null) {
                coordinator.w1(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        int elevationHash = Float.hashCode(3.0f) * 31;
        // The order is elevation, shape, clip, ambient, spot, the same fields equals checks.
        int shapeClipHash = d52.b((this.shape.hashCode() + elevationHash) * 31, 31, this.clip);
        int colorField = ColorValues.h;
        int ambientHash = rn2.c(shapeClipHash, 31, this.ambientColor);
        return Long.hashCode(this.spotColor) + ambientHash;
    }

    @Override
    public final String toString() {
        String elevation = in0.c(3.0f);
        String ambient = ColorValues.h(this.ambientColor);
        String spot = ColorValues.h(this.spotColor);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(elevation);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        sb.append(ambient);
        sb.append(", spotColor=");
        return rn2.l(sb, spot, ")");
    }
}
