// Stand-in for the popup copy's launched-effect lambda.
package unnamed;

/**
 * Only stores its arguments; it cannot be invoked.
 */
public final class ViewerDispose {
    public final ViewerDelegate delegate;
    public final Object completion;
    public final byte kind;

    public ViewerDispose(ViewerDelegate delegate, Object completion, byte kind) {
        this.delegate = delegate;
        this.completion = completion;
        this.kind = kind;
    }
}
