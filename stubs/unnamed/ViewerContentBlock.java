// Stand-in for the popup copy's content lambda (the popup's content inside its layout).
package unnamed;

public final class ViewerContentBlock {
    public final ViewerDelegate delegate;
    public final FlagState content;
    public final byte kind;

    public ViewerContentBlock(ViewerDelegate delegate, FlagState content, byte kind) {
        this.delegate = delegate;
        this.content = content;
        this.kind = kind;
    }
}
