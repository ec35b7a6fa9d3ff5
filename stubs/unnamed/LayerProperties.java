// Stand-in for Compose UI's graphics-layer element copy: the layer properties it applies.
package unnamed;

public class LayerProperties {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public androidx.compose.ui.graphics.Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public ColorFilterValue colorFilter;
    public RenderEffectValue renderEffect;
}
