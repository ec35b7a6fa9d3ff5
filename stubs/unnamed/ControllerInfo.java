// Stand-in for Media3's MediaSession.ControllerInfo under another name, with its interface version.
package unnamed;

public class ControllerInfo {
    public int interfaceVersion;
}
