// Stand-in for Compose ui's LayoutNode as OwnerSnapshotObserver's callbacks (TypedFunction kinds 3
// to 9) use it; requestRemeasure and requestRelayout are the $default forms (mask 7: all defaults).
package unnamed;

public abstract class LayoutItem {
    public abstract boolean isAttached();

    public abstract void requestRemeasure(boolean forceRequest);

    public abstract void requestRelayout(boolean forceRequest);

    public abstract void onReady();

    public abstract void invalidate(boolean forceRequest);

    public abstract void onPause(boolean forceRequest);

    public static void requestRemeasure(LayoutItem item, boolean forceRequest, int defaults) {
        item.requestRemeasure((defaults & 1) == 0 && forceRequest);
    }

    public static void requestRelayout(LayoutItem item, boolean forceRequest, int defaults) {
        item.requestRelayout((defaults & 1) == 0 && forceRequest);
    }
}
