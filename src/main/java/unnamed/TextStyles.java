/*
 * Creates fixed style entries once in a static initializer and exposes four of them, bold,
 * regular, italic and underline, as shared constants; each entry pairs an int key with false and a
 * style variant.
 */
package unnamed;

public abstract class TextStyles {
    public static final StyleEntry boldStyle;
    public static final StyleEntry defaultStyle;
    public static final StyleEntry italicStyle;
    public static final StyleEntry underlineStyle;

    static {
        boldStyle = new StyleEntry(657782987, false, StyleVariant.BOLD);
        defaultStyle = new StyleEntry(-1270442071, false, StyleVariant.REGULAR);
        new StyleEntry(-1230986050, false, StyleVariant.CAPTION);
        new StyleEntry(1921811868, false, StyleVariant.BOLD_ITALIC);
        italicStyle = new StyleEntry(-2101264077, false, StyleVariant.ITALIC);
        underlineStyle = new StyleEntry(37575796, false, StyleVariant.UNDERLINE);
    }
}
