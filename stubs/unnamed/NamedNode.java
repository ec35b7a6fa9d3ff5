// Stand-in for AndroidSVG's SVG.SvgElementBase under a readable name: a node with an id.
package unnamed;

public class NamedNode extends ChildNode {
    public String id;
}
