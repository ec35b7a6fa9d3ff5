// Stand-in for AndroidSVG's SVG.SvgContainer under a readable name: a node with children.
package unnamed;

import java.util.List;

public interface ContainerNode {
    List getChildren();
}
