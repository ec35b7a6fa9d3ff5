// Stand-in for a Compose layout copy's result node: its state and wrapped block.
package unnamed;

public final class ResultNode {
    public final LayoutState state;
    public final BlockWrapper block;

    public ResultNode(LayoutState state, BlockWrapper block) {
        this.state = state;
        this.block = block;
    }
}
