// Stand-in for AndroidSVG's SvgPaint (a fill or stroke paint) as the library copy StyleSpec holds it.
package unnamed;

public abstract class PaintValue {
}
