// Stand-in for Compose ui's BlockGraphicsLayerModifier node under its minified name: y is the layer
// block, k the node itself and x whether it is attached.
package unnamed;

import kotlin.jvm.functions.Function1;

public class pq extends y92 {
    public Function1 y;
    public final pq k = this;
    public boolean x;

    public pq(Function1 layerBlock) {
        this.y = layerBlock;
    }

    @Override
    public void onAttach() {
        x = true;
    }

    @Override
    public void onDetach() {
        x = false;
    }
}
