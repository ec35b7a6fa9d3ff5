// Stand-in for Compose foundation's offset (dp) node copy.
package unnamed;

public class OffsetModifierNode {
    public boolean rtlAware;
    public float offsetX;
    public float offsetY;
}
