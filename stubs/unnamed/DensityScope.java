// Stand-in for Compose ui's Density as the library copies extend it.
package unnamed;

public interface DensityScope {
    float density();

    default float toPx(float dp) {
        return dp * density();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
