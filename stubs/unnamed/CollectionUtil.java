// Stand-in for Guava's Iterables.getLast under another name.
package unnamed;

import com.google.common.collect.Iterables;

public final class CollectionUtil {
    public static Object last(Iterable iterable) {
        return Iterables.getLast(iterable);
    }
}
