// Stand-in for AndroidSVG's SVG.SvgObject under a readable name: a node of the document tree.
package unnamed;

public class ChildNode {
}
