// Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory as ValueHolder implements it.
package unnamed;

import androidx.media3.common.TrackGroup;

public interface TrackInfoFactory {
    RegularEntryList buildTracks(int rendererIndex, TrackGroup group, int[] formatSupport);
}
