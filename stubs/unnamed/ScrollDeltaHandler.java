// Stand-in for a pager copy's scroll handler: its paged state.
package unnamed;

public class ScrollDeltaHandler {
    public PagedScrollState state;
}
