// Stand-in for Compose ui's IntrinsicMeasureScope under its minified name.
package unnamed;

public interface el1 {
}
