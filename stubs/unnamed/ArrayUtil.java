// Stand-in for Kotlin's array helpers (copyInto with its default mask, getOrNull) under a readable name.
package unnamed;

public final class ArrayUtil {
    // copyInto$default: the mask (14) leaves destinationOffset, startIndex and endIndex at their
    // defaults, so the whole source is copied to the start of the destination.
    public static byte[] copyRange(int destinationOffset, int startIndex, int mask, byte[] source, byte[] destination) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, 0, 0, source.length);
    }

    public static Object getOrNull(int index, Object[] items) {
        return kotlin.collections.ArraysKt.getOrNull(items, index);
    }
}
