// Stand-in for a Media3 DefaultTrackSelector track info under a readable name: one track of a group
// with its renderer, parameters, support flags and two language strings.
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackTask {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final BatchContext parameters;
    public final int formatSupport;
    public final String first;
    public final String second;

    public TrackTask(int rendererIndex, TrackGroup group, int trackIndex, BatchContext parameters, int formatSupport, String first, String second) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.first = first;
        this.second = second;
    }
}
