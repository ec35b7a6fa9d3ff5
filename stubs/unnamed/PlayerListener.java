// Stand-in for Media3's Player.Listener as ValueHolder's events call it.
package unnamed;

import java.util.List;

public interface PlayerListener {
    void onCaptionGroup(CaptionGroup cueGroup);

    void onPlaybackStateChanged(int playbackState);

    void onMetadata(MetadataEntry metadata);

    void onCues(List cues);
}
