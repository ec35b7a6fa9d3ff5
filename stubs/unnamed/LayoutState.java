// Stand-in for a Compose layout copy's state object, passed on unread.
package unnamed;

public class LayoutState {
}
