// Stand-in for Kotlin's Regex flag helper (ensureUnicodeCase): case-insensitive matching is Unicode-aware.
package unnamed;

import java.util.regex.Pattern;

public final class RegexFlags {
    public static int flagsOf(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
