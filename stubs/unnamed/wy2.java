// Stand-in for kotlinx.coroutines' ProducerScope under its minified name.
package unnamed;

public interface wy2 {
}
