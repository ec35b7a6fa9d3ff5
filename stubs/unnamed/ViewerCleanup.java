// Stand-in for the popup copy's on-positioned lambda.
package unnamed;

public final class ViewerCleanup {
    public final ViewerDelegate delegate;
    public final byte kind;

    public ViewerCleanup(ViewerDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
