// Stand-in for Kotlin's string-template concatenation under a readable name: append is prefix + value.
package unnamed;

public final class Messages {
    public static String append(long value, String prefix) {
        return prefix + value;
    }
}
