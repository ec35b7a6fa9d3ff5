// Stand-in for Media3's DefaultTrackSelector.Parameters as TaskAdapter hands it on.
package unnamed;

public class BatchContext {
}
