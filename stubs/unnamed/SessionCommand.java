// Stand-in for Media3's MediaSessionStub.SessionTask under another name.
package unnamed;

public interface SessionCommand {
    Object execute(SessionImpl session, ControllerInfo controller, int sequence);
}
