// Stand-in for Compose UI's MeasureResult under a minified name (only passed on).
package unnamed;

public interface f02 {
}
