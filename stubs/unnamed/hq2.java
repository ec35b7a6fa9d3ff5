// Stand-in for Compose ui-graphics' Painter under its minified name: h is the packed intrinsic size.
package unnamed;

public abstract class hq2 {
    public abstract long h();
}
