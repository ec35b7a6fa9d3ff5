// Stand-in for AndroidSVG's Colour paint: DEFAULT is opaque black, the SVG default fill.
package unnamed;

public final class PaintColor extends PaintValue {
    public static final PaintColor DEFAULT = new PaintColor(0xff000000);

    public final int colour;

    public PaintColor(int colour) {
        this.colour = colour;
    }
}
