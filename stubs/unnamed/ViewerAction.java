// Stand-in for the popup copy's show-and-dispose effect lambda.
package unnamed;

/**
 * Only keeps the captured arguments; no effect runs from it.
 */
public final class ViewerAction {
    public final ViewerDelegate delegate;
    public final Function0Type onDismiss;
    public final ViewerOptions options;
    public final String testTag;
    public final LayoutDir layoutDirection;

    public ViewerAction(ViewerDelegate delegate, Function0Type onDismiss, ViewerOptions options, String testTag, LayoutDir layoutDirection) {
        this.delegate = delegate;
        this.onDismiss = onDismiss;
        this.options = options;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
