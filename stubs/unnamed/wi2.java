// Stand-in for Compose ui's NodeCoordinator under its minified name: F is the coordinator it wraps,
// w1 updates its graphics-layer block.
package unnamed;

public abstract class wi2 {
    public wi2 F;

    public abstract void w1(Initializer layerBlock, boolean forceUpdateLayerParameters);
}
