// Stand-in for Compose ui's Density under its minified name: V is fontScale, a is density,
// o0 is roundToPx.
package unnamed;

public interface lk0 {
    float V();

    float a();

    default int o0(float dp) {
        return Math.round(dp * a());
    }
}
