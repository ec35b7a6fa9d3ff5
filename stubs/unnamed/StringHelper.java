// Stand-in for Kotlin's CharSequence.isEmpty under a readable name.
package unnamed;

public final class StringHelper {
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }
}
