// Stand-in for Compose animation's scale spec (targetScale and the packed transformOrigin) under a readable name.
package unnamed;

public final class ConstraintWidget {
    public final float targetScale;
    public final long targetOrigin;

    public ConstraintWidget(float targetScale, long targetOrigin) {
        this.targetScale = targetScale;
        this.targetOrigin = targetOrigin;
    }
}
