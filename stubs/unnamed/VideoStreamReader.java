// Stand-in for a Media3 video elementary-stream reader as ValueHolder reads its SEI outputs.
package unnamed;

import androidx.media3.extractor.TrackOutput;

public class VideoStreamReader {
    public TrackOutput[] outputs;
}
