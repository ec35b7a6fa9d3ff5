// Stand-in for Media3's MediaControllerImplBase under another name, with the controller stub it sends.
package unnamed;

public class SessionHolder {
    public Object token;
}
