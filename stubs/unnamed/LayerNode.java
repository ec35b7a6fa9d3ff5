// Stand-in for Compose UI's graphics-layer node copy: its layer block.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayerNode {
    public Function1 layerBlock;
}
