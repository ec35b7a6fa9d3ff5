// Stand-in for Compose foundation's PageInfo under its minified name: a is the page index.
package unnamed;

public final class h02 {
    public final int a;

    public h02(int a) {
        this.a = a;
    }
}
