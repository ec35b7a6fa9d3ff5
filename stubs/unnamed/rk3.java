// Stand-in for Media3's SeekMap under its minified name: c isSeekable, e getSeekPoints, g getDurationUs.
package unnamed;

public interface rk3 {
    boolean c();

    qk3 e(long timeUs);

    long g();
}
