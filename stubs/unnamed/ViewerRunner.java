// Stand-in for the popup copy's update side-effect lambda.
package unnamed;

/**
 * Only stores its arguments, so no update side effect runs.
 */
public final class ViewerRunner {
    public final ViewerDelegate delegate;
    public final Function0Type onDismiss;
    public final ViewerOptions options;
    public final String testTag;
    public final LayoutDir layoutDirection;
    public final byte kind;

    public ViewerRunner(ViewerDelegate delegate, Function0Type onDismiss, ViewerOptions options, String testTag, LayoutDir layoutDirection, byte kind) {
        this.delegate = delegate;
        this.onDismiss = onDismiss;
        this.options = options;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }
}
