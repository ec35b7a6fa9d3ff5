// Stand-in for the collection helper that throws when an iterator has no element left.
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper {
    public static void throwNoElement() {
        throw new NoSuchElementException();
    }
}
