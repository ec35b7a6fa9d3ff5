// Stand-in for Media3's ExtractorOutput.track under another name.
package unnamed;

public interface TrackProvider {
    SampleSink track(int id, int type);
}
