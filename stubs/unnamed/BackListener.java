// Stand-in for androidx.activity's back listener copy.
package unnamed;

public final class BackListener {
    public final BackHandler handler;
    public final BackListenerAction action;

    public BackListener(BackHandler handler, BackListenerAction action) {
        this.handler = handler;
        this.action = action;
    }
}
