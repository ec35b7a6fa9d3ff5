// Stand-in for Okio's Timeout under its minified name: d is NONE, a clearTimeout, b clearDeadline.
package unnamed;

public class n94 {
    public static final n94 d = new n94();

    public n94 a() {
        return this;
    }

    public n94 b() {
        return this;
    }
}
