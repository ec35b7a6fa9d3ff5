// Stand-in for Compose animation's start-delay vectorized spec under its minified name.
package unnamed;

public final class pw3 implements lh4 {
    public final lh4 spec;
    public final long delayMillis;

    public pw3(lh4 spec, long delayMillis) {
        this.spec = spec;
        this.delayMillis = delayMillis;
    }
}
