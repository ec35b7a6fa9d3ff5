// Stand-in for Media3's CueGroup as ValueHolder hands it on.
package unnamed;

public class CaptionGroup {
}
