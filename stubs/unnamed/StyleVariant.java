// Stand-in for the lambda bodies of a ComposableSingletons copy (TextStyles): named instances, which
// the code only hands to StyleEntry.
package unnamed;

public final class StyleVariant {
    public static final StyleVariant BOLD = new StyleVariant();
    public static final StyleVariant BOLD_ITALIC = new StyleVariant();
    public static final StyleVariant REGULAR = new StyleVariant();
    public static final StyleVariant CAPTION = new StyleVariant();
    public static final StyleVariant ITALIC = new StyleVariant();
    public static final StyleVariant UNDERLINE = new StyleVariant();
}
