// Stand-in for Media3's IMediaSession binder as a connection result carries it.
package unnamed;

public interface SessionInterface extends SessionMetadata {
}
