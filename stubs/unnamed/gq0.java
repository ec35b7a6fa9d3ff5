// Stand-in for Media3's DrmSessionEventListener.EventDispatcher under its minified name.
package unnamed;

public class gq0 {
}
