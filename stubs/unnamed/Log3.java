// Stand-in for a minified multi-purpose class of a library copy; throwNoSuchElement is what Kotlin's
// maxBy/first throw on an empty collection.
package unnamed;

import java.util.NoSuchElementException;

public final class Log3 {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
