// Stand-in for AndroidSVG's SVG.Box under the copy's name: min x, min y, width (d), height (e).
package unnamed;

public final class Rect {
    public final float a;
    public final float b;
    public final float d;
    public final float e;

    public Rect(float minX, float minY, float width, float height) {
        this.a = minX;
        this.b = minY;
        this.d = width;
        this.e = height;
    }
}
