// Stand-in for AndroidSVG's SVG.Svg (the document root) under a readable name: width, height,
// viewBox and children (TextLayoutState names it RootNode, the name of a coroutine Job copy here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SvgRootNode extends NamedNode implements ContainerNode {
    public SizeSpec width;
    public SizeSpec height;
    public Rect viewBox;
    public final List children = new ArrayList();

    @Override
    public List getChildren() {
        return children;
    }
}
