// Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory under a readable name.
package unnamed;

import androidx.media3.common.TrackGroup;

public interface BatchTask {
    TaskList buildBatch(int rendererIndex, TrackGroup group, int[] formatSupport);
}
