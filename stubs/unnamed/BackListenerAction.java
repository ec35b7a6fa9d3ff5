// Stand-in for androidx.activity's back-listener action copy.
package unnamed;

public final class BackListenerAction {
    public final BackHandler handler;
    public final Object extra;

    public BackListenerAction(BackHandler handler, Object extra) {
        this.handler = handler;
        this.extra = extra;
    }
}
