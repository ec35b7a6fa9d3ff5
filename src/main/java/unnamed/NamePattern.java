package unnamed;

import kotlin.text.Regex;

/** A whole-name pattern for files (kotlin.text.Regex underneath). */
public final class NamePattern {
    private final Regex regex;

    public NamePattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(String name) {
        return regex.matches(name);
    }
}
