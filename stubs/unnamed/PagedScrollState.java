// Stand-in for a pager copy's state: page size, current index, clamping and the index state.
package unnamed;

import androidx.compose.runtime.MutableIntState;

public abstract class PagedScrollState {
    public MutableIntState indexState;

    public abstract int pageSize();

    public abstract int currentIndex();

    public abstract int clampIndex(int index);
}
