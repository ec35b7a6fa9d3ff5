// Stand-in for Media3's TrackGroup under another name, with the track count its copies read.
package unnamed;

public final class TrackSet {
    public int length;
}
