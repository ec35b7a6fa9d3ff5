// Stand-in for AndroidSVG's SVG.PathInterface (package-private there) as the library copy PathBuilder implements it.
package unnamed;

public interface PathHandler {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void quadTo(float x1, float y1, float x2, float y2);

    void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y);

    void close();
}
