// Stand-in for androidx.activity's SystemBarStyle under a readable name: the bar colour in light and
// in dark mode.
package unnamed;

public class SystemBarColors {
    public int lightColor;
    public int darkColor;
}
