// Stand-in for a Media3 stream's sample rate and sample count under a readable name.
package unnamed;

public class StreamInfo {
    public long sampleRate;
    public long sampleCount;
}
