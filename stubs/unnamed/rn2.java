// Stand-in for the hashCode/toString steps that Kotlin data classes inline, under a minified name.
package unnamed;

/**
 * Hash steps add the value's hash, then multiply by factor.
 */
public final class rn2 {
    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int a(int hash, int factor, float value) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String l(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
