// Stand-in for a Media3 session callback run for a controller, under a readable name.
package unnamed;

public interface SessionCallback {
    void accept2(SessionHandle session, ControllerRecord controller);
}
