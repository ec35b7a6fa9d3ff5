// Stand-in for OkHttp's concurrent Task under its minified name: a is runOnce.
package unnamed;

public abstract class d44 {
    public final String name;

    public d44(String name) {
        this.name = name;
    }

    public abstract long a();
}
