// Stand-in for Media3's MediaItem as ValueHolder hands it on.
package unnamed;

public class MediaEntry {
}
