/*
 * Matches a character equal to either of two stored characters; toString shows both, each passed
 * through qy.d, inside a CharMatcher.anyOf text.
 */
package unnamed;

public final class AnyOfMatcher extends my {
    public final char first;
    public final char second;

    public AnyOfMatcher(char c, char c2) {
        this.first = c;
        this.second = c2;
    }

    @Override
    public final boolean b(char c) {
        return c == this.first || c == this.second;
    }

    @Override
    public final String toString() {
        return "CharMatcher.anyOf(\"" + qy.d(this.first) + qy.d(this.second) + "\")";
    }
}
