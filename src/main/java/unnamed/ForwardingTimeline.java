package unnamed;

/**
 * Wraps another Timeline and forwards every overridden method to it unchanged.
 */
public abstract class ForwardingTimeline
extends Timeline {
    /**
     * The wrapped Timeline, set once and never replaced. A null value is stored as given and fails with
     * a NullPointerException at the first forwarded call.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getFirstWindowIndex(boolean flag) {
        return this.timeline.getFirstWindowIndex(flag);
    }

    /**
     * Left non-final, as are getPeriod, getUidOfPeriod and getWindow, so subclasses may change these
     * answers. The other results always come from the wrapped instance.
     */
    @Override
    public int getIndexOfPeriod(Object key) {
        return this.timeline.getIndexOfPeriod(key);
    }

    @Override
    public final int getLastWindowIndex(boolean flag) {
        return this.timeline.getLastWindowIndex(flag);
    }

    @Override
    public final int getNextWindowIndex(int index, int mode, boolean flag) {
        return this.timeline.getNextWindowIndex(index, mode, flag);
    }

    @Override
    public TimelinePeriod getPeriod(int index, TimelinePeriod holder, boolean flag) {
        return this.timeline.getPeriod(index, holder, flag);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int index, int mode, boolean flag) {
        return this.timeline.getPreviousWindowIndex(index, mode, flag);
    }

    @Override
    public Object getUidOfPeriod(int index) {
        return this.timeline.getUidOfPeriod(index);
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow holder, long offset) {
        return this.timeline.getWindow(index, holder, offset);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
