// Stand-in for the listener that Media3's HLS content-steering loader reports to.
package unnamed;

public interface PlaylistListener {
}
