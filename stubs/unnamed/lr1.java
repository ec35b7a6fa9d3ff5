// Stand-in for Compose foundation's lazy-layout semantics node under its minified name: y is the item
// provider, z the state, A the orientation, B whether user scrolling is enabled; P0 rebuilds the
// cached semantics, of which this stand-in keeps none.
package unnamed;

public final class lr1 extends y92 {
    public Function0Type y;
    public er1 z;
    public zn2 A;
    public boolean B;

    public lr1(Function0Type y, er1 z, zn2 A, boolean B) {
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }

    public void P0() {
    }
}
