// Stand-in for the fetch options a stream source's loader takes.
package unnamed;

public final class FetchTransform {
    public final int mode;
    public final Object extra;

    public FetchTransform(int mode, Object extra) {
        this.mode = mode;
        this.extra = extra;
    }
}
