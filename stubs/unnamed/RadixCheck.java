// Stand-in for Kotlin's checkRadix (kotlin.text) under another readable name.
package unnamed;

public final class RadixCheck {
    public static int checkRadix(int radix) {
        return CharChecks.checkRadix(radix);
    }
}
