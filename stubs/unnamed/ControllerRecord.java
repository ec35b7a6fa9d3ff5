// Stand-in for Media3's MediaSession.ControllerInfo as ValueHolder names it.
package unnamed;

public class ControllerRecord extends ControllerInfo {
}
