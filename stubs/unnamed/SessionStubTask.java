// Stand-in for Media3's MediaSessionStub.SessionTask as ValueHolder implements it (ValueHolder
// names it SessionTask, the name of another class here).
package unnamed;

public interface SessionStubTask {
    Object resolveRequest(SessionImpl session, ControllerRecord controller, int sequence);
}
