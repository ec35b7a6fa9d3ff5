// Stand-in for Compose's Color class under a readable name: DEFAULT and stable are its stability
// marker; BLACK, alpha and copyWithAlpha work on packed sRGB colors (alpha in the top byte), as
// android.graphics.Color packs them (b is Black too). An instance boxes one packed color;
// h(color) is Color's text.
package unnamed;

public final class ColorValues {
    public static final int DEFAULT = 0;
    public static final int stable = 0;
    public static final int h = 0;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long b = BLACK;

    public static float alpha(long color) {
        return android.graphics.Color.alpha(color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return android.graphics.Color.pack(android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color), alpha, android.graphics.Color.colorSpace(color));
    }

    public final long value;

    public ColorValues(long value) {
        this.value = value;
    }

    public static String h(long color) {
        return "Color(" + android.graphics.Color.red(color) + ", " + android.graphics.Color.green(color) + ", " + android.graphics.Color.blue(color) + ", " + alpha(color) + ", " + android.graphics.Color.colorSpace(color).getName() + ")";
    }
}
