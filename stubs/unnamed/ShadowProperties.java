// Stand-in for Compose UI's shadow element copy: shape, clip and shadow colours.
package unnamed;

public class ShadowProperties {
    public androidx.compose.ui.graphics.Shape shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;
}
