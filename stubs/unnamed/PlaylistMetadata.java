// Stand-in for the session metadata that Media3's HlsMultivariantPlaylist holds, under another name.
package unnamed;

public final class PlaylistMetadata {
}
