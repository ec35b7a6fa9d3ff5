// Stand-in for Compose UI's SuspendingPointerInputModifierNode under its minified name: two keys and the
// handler. The real node runs the handler in a pointer-input coroutine; this stand-in runs none, so
// cancelling and dispatching have nothing to act on.
package unnamed;

public final class v14 extends y92 implements my2 {
    public final Object key1;
    public final Object key2;
    public final r9 handler;

    public v14(Object key1, Object key2, r9 handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public void C() {
    }

    @Override
    public void s(by2 event, cy2 pass, long bounds) {
    }
}
