// Stand-in for Media3's DefaultTrackSelector.Parameters as ValueHolder hands it on.
package unnamed;

public class SelectionConfig {
}
