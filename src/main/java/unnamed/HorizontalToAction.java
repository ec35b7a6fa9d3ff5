/*
 * An immutable path command holding one x coordinate, with 3 passed to PathCommand. Equality uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches Float.hashCode.
 */
package unnamed;

public final class HorizontalToAction extends PathCommand {
    public final float x;

    public HorizontalToAction(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalToAction)) {
            return false;
        }
        return Float.compare(this.x, ((HorizontalToAction) obj).x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.x + ")";
    }
}
