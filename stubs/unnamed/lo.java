// Stand-in for Media3's BaseTrackSelection under its minified name: a track group with chosen tracks.
package unnamed;

import java.util.List;

public abstract class lo {
    public final int type;
    public final lb4 group;
    public final int[] tracks;

    public lo(int type, lb4 group, int[] tracks) {
        this.type = type;
        this.group = group;
        this.tracks = tracks;
    }

    public abstract void b(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, x02[] mediaChunkIterators);

    public abstract int d();

    public abstract int o();

    public abstract Object r();
}
