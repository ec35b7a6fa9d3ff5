// Stand-in for Compose ui's NodeCoordinator under its minified name: it holds the real coordinator;
// F is the coordinator it wraps, w1 updates its graphics-layer block.
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function1;

public final class wi2 {
    public final NodeCoordinator coordinator;
    public final wi2 F;

    public wi2(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        NodeCoordinator wrapped = coordinator.getWrapped$ui_release();
        this.F = wrapped == null ? null : new wi2(wrapped);
    }

    public void w1(Function1 layerBlock, boolean forceUpdateLayerParameters) {
        coordinator.updateLayerBlock(layerBlock, forceUpdateLayerParameters);
    }
}
