// Stand-in for the hashCode/toString steps that Kotlin data classes inline, under a minified name
// (g appends a long and a suffix).
package unnamed;

public final class d52 {
    public static int a(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int b(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int c(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String i(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder j(int value, String prefix, String middle) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(middle);
        return sb;
    }
    public static String g(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
