// Stand-in for OkHttp's TaskQueue under a minified name: b is its name.
package unnamed;

public class h44 {
    public final String b;

    public h44(String b) {
        this.b = b;
    }
}
