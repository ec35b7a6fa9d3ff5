// Stand-in for Kotlin's Regex(pattern).matches(text) under a readable name.
package unnamed;

public final class StringUtil {
    // Whether the tag matches the pattern (a regular expression over the whole tag).
    public static boolean matches(String pattern, String tag) {
        return new kotlin.text.Regex(pattern).matches(tag);
    }
}
