// Stand-in for Media3's Timeline under its minified name: a first/c last/e next/k previous window index,
// b index of period, f period, h period count, l uid of period, m window, o window count.
package unnamed;

public abstract class k94 {
    public abstract int a(boolean shuffleModeEnabled);

    public abstract int b(Object uid);

    public abstract int c(boolean shuffleModeEnabled);

    public abstract int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract h94 f(int periodIndex, h94 period, boolean setIds);

    public abstract int h();

    public abstract int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract Object l(int periodIndex);

    public abstract j94 m(int windowIndex, j94 window, long defaultPositionProjectionUs);

    public abstract int o();
}
