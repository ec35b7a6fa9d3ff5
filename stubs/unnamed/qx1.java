// Stand-in for Compose ui's LookaheadCapablePlaceable under its minified name, as PaintState reads it.
package unnamed;

public abstract class qx1 implements lk0 {
    // Provided ruler values of this placeable.
    public an A;

    // Its coordinates.
    public abstract to1 y0();

    // Its layout node.
    public abstract Node B0();

    // The layout node's layout delegate (Q), whose b() asks for a new layout.
    public static class Node {
        public Delegate Q;
    }

    public interface Delegate {
        void b();
    }
}
