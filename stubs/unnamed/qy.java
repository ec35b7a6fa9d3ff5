// Stand-in for Guava's CharMatcher.showCharacter under a minified name: d gives the \\uXXXX form.
package unnamed;

public final class qy {
    public static String d(char c) {
        return String.format("\\u%04X", (int) c);
    }
}
