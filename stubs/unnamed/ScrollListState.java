// Stand-in for Compose foundation's LazyListState copy: the members its scroll callback reads and calls.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * All five methods are abstract here, whereas Compose's LazyListState implements them itself.
 */
public abstract class ScrollListState {
    public float pendingScroll;
    public boolean dragStarted;
    public State layoutInfoState;
    public boolean lookaheadOccurred;
    public ListLayoutInfo approachLayoutInfo;
    public MutableState placementInvalidator;
    public TreeNode remeasurement;

    public abstract boolean canScrollForward();

    public abstract boolean canScrollBackward();

    public abstract void applyMeasureResult(ListLayoutInfo result, boolean lookahead, boolean visibleItemsStayedTheSame);

    public abstract void notifyPrefetch(float delta, ListLayoutInfo info);

    public abstract ListLayoutInfo layoutInfo();
}
