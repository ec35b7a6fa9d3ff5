// Stand-in for the lambda bodies of a ComposableSingletons copy (TextStyles): named instances, which
// the code only hands to StyleEntry.
package unnamed;

public class StyleKey {
    public static final StyleKey REGULAR = new StyleKey();
    public static final StyleKey CAPTION = new StyleKey();
    public static final StyleKey ITALIC = new StyleKey();
    public static final StyleKey UNDERLINE = new StyleKey();
}
