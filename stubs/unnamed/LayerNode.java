// Stand-in for Compose UI's graphics-layer node copy: its layer block.
package unnamed;

public class LayerNode {
    public Initializer layerBlock;
}
