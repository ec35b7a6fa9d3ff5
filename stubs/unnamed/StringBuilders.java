// Stand-in for a string-building helper under another name: appends a number and a suffix, then builds.
package unnamed;

public final class StringBuilders {
    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
