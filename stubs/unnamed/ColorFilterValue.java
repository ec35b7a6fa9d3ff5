// Stand-in for Compose's ColorFilter as a layer copy holds it.
package unnamed;

public class ColorFilterValue {
}
