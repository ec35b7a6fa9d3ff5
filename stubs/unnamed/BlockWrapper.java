// Stand-in for a Compose copy's wrapper around a graphics-layer block.
package unnamed;

public final class BlockWrapper {
    public final GraphicsBlock block;
    public final byte kind;

    public BlockWrapper(GraphicsBlock block, byte kind) {
        this.block = block;
        this.kind = kind;
    }
}
