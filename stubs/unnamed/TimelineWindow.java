// Stand-in for Media3's Timeline.Window under another name.
package unnamed;

public final class TimelineWindow {
    public boolean live;

    public boolean isLive() {
        return live;
    }
}
