// Stand-in for Media3's MediaSession as its callbacks receive it.
package unnamed;

public class SessionHandle {
}
