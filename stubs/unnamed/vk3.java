// Stand-in for Media3's Mp3 Seeker under its minified name: a time from a position, the data end and the average bitrate.
package unnamed;

public interface vk3 extends rk3 {
    long a(long position);

    long b();

    int f();
}
