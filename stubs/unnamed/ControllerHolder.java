// Stand-in for androidx.core's WindowInsetsControllerCompat as a holder of its implementation.
package unnamed;

public final class ControllerHolder {
    public Object controller;

    public ControllerHolder(int unused) {
    }
}
