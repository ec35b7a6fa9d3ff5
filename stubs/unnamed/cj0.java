// Stand-in for Media3's DefaultTrackSelector.VideoTrackInfo under its minified name, with the
// fields ComparatorByKind reads. c is compareNonQualityPreferences, which the real track selector
// runs.
package unnamed;

public class cj0 {
    public boolean o;
    public boolean r;
    public int t;
    public int u;
    public boolean E;
    public boolean F;
    public boolean G;
    public int H;
    public boolean I;
    public Parameters p;

    public static int c(cj0 first, cj0 second) {
        throw new UnsupportedOperationException("Media3's DefaultTrackSelector compares video tracks");
    }

    public static class Parameters {
        public boolean F;
    }
}
