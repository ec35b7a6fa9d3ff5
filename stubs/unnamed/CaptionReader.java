// Stand-in for Media3's SeiReader under a readable name: its caption outputs.
package unnamed;

import androidx.media3.extractor.TrackOutput;

public class CaptionReader {
    public TrackOutput[] outputs;
}
