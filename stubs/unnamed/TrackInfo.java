// Stand-in for a Media3 DefaultTrackSelector track info: one track of a group with its renderer,
// parameters and support flags.
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackInfo {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final SelectionConfig parameters;
    public final int formatSupport;

    public TrackInfo(int rendererIndex, TrackGroup group, int trackIndex, SelectionConfig parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
