// Stand-in for a consumer of the session (Media3 session callback) under a readable name.
package unnamed;

public interface EventSink {
    void accept(SessionHandle session);
}
