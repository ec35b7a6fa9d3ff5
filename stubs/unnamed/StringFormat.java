// Stand-in for a string template the compiler split out: prefix, number, suffix.
package unnamed;

public final class StringFormat {
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
