// Stand-in for a minified multi-purpose lambda class of a library copy (EasingTokens builds one with
// mode 4; only the constructor is called); throwNoSuchElement is what Kotlin's first/maxBy throw on
// an empty collection. warn is Android's Log.w with the app's tag.
package unnamed;

import java.util.NoSuchElementException;

public final class Log3 {
    public final byte mode;

    public Log3(byte mode) {
        this.mode = mode;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void warn(String message) {
        android.util.Log.w("Bravonia", message);
    }
}
