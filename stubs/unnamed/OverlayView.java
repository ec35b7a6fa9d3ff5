// Stand-in for a library copy's view that TypedFunction kind 14 refreshes while attached.
package unnamed;

public interface OverlayView {
    boolean isAttachedToWindow();

    void refresh();
}
