// Stand-in for Media3's Timeline under its own name, with the two lookups its library copies use.
package unnamed;

public abstract class Timeline {
    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);
}
