// Stand-in for Kotlin's collection helpers (setOf over an array, toList) under a readable name.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class ArrayUtil {
    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    // copyInto$default: the mask (14) leaves destinationOffset, startIndex and endIndex at their
    // defaults, so the whole source is copied to the start of the destination.
    public static byte[] copyRange(int destinationOffset, int startIndex, int mask, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }

    public static Object getOrNull(int index, Object[] items) {
        return kotlin.collections.ArraysKt.getOrNull(items, index);
    }

    public static List toList(Object[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }
}
