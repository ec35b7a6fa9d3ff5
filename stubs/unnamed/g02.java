// Stand-in for Compose UI's MeasureScope under a minified name (only passed on).
package unnamed;

public interface g02 {
}
