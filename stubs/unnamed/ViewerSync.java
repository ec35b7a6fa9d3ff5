// Stand-in for the popup copy's measure policy.
package unnamed;

public final class ViewerSync {
    public final ViewerDelegate delegate;
    public final LayoutDir layoutDirection;

    public ViewerSync(ViewerDelegate delegate, LayoutDir layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }
}
