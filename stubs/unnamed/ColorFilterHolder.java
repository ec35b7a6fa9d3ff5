// Stand-in for Compose ui-graphics' ColorFilter: it holds the Android color filter.
package unnamed;

public class ColorFilterHolder {
    public final android.graphics.ColorFilter colorFilter;

    public ColorFilterHolder(android.graphics.ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
