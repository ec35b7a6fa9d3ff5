// Stand-in for Media3's Timeline under its own name, with the lookups its library copies forward or read.
package unnamed;

public abstract class Timeline {
    /**
     * Media3's Timeline gives this method and the last, next and previous window lookups default
     * bodies, but here they are abstract.
     */
    public abstract int getFirstWindowIndex(boolean shuffleModeEnabled);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract int getLastWindowIndex(boolean shuffleModeEnabled);

    public abstract int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int getPeriodCount();

    public abstract int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getWindowCount();
}
