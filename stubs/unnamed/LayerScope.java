// Stand-in for Compose UI's ReusableGraphicsLayerScope copy: the properties a layer block sets, with change flags.
package unnamed;

public class LayerScope {
    public DensityScope densityHolder;
    public int changedFlags;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0F;
    /**
     * Defaults to 0 here, not TransformOrigin.Center as in ReusableGraphicsLayerScope.
     */
    public long transformOrigin;
    public androidx.compose.ui.graphics.Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public ColorFilterValue colorFilter;
    public RenderEffectValue renderEffect;

    /**
     * These setters leave changedFlags untouched, unlike ReusableGraphicsLayerScope, which records
     * each changed property.
     */
    public void setShadowElevation(float value) {
        shadowElevation = value;
    }

    public void setShape(androidx.compose.ui.graphics.Shape value) {
        shape = value;
    }

    public void setClip(boolean value) {
        clip = value;
    }

    public void setAmbientShadowColor(long value) {
        ambientShadowColor = value;
    }

    public void setSpotShadowColor(long value) {
        spotShadowColor = value;
    }

    public void setScaleX(float value) {
        scaleX = value;
    }

    public void setScaleY(float value) {
        scaleY = value;
    }

    public void setAlpha(float value) {
        alpha = value;
    }

    public void setTransformOrigin(long value) {
        transformOrigin = value;
    }
}
