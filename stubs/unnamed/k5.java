// Stand-in for Compose UI's ContentScale holder under a minified name: p is ContentScale.Fit.
package unnamed;

public final class k5 {
    public static final tp p = new tp();
}
