/*
 * Exposes a live view of the ny1 map in one of two modes: mode 0 treats its elements as Map.Entry
 * pairs, and any other mode treats them as keys alone. Size, emptiness and clear go straight to
 * the backing map, so a change made through the view or through the map is seen by both. Adding is
 * refused in both modes. Removal looks a key up with map.g, which gives a negative index when the
 * key is absent, and deletes that slot with map.k.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapView extends i1 {
    public final byte mode;
    public final ny1 map;

    public MapView(ny1 map, byte b) {
        super(0);
        this.mode = b;
        this.map = map;
    }

    @Override
    public final int a() {
        byte b = this.mode;
        ny1 map = this.map;
        switch (b) {
            case 0:
                // Both modes report map.s, so the entry count and the key count are the same.
                return map.s;
            default:
                return map.s;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (mode) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        byte b = this.mode;
        // A null collection throws NullPointerException before the refusal.
        collection.getClass();
        switch (b) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        byte b = this.mode;
        ny1 map = this.map;
        switch (b) {
            case 0:
                map.clear();
                break;
            default:
                map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.mode;
        ny1 map = this.map;
        switch (b) {
            case 0:
                // Entry view: non-entries are never contained. A present key counts only if its
                // stored value is also equal under Intrinsics.areEqual.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                int index = map.g(entry.getKey());
                if (index < 0) {
                    return false;
                }
                // map.l holds each value at the same index that map.g returns for its key.
                Object[] values = map.l;
                values.getClass();
                return Intrinsics.areEqual(values[index], entry.getValue());
            default:
                // Key mode answers through the map's own containsKey.
                return map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (mode) {
            case 0:
                collection.getClass();
                // Entry mode hands the whole check to map.e instead of testing the elements one at
                // a time.
                return this.map.e(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte b = this.mode;
        ny1 map = this.map;
        switch (b) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.mode;
        ny1 map = this.map;
        switch (b) {
            case 0:
                return new ky1(map, (byte) 0);
            default:
                // The view's mode byte is passed on to ky1.
                return new ky1(map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b = this.mode;
        ny1 map = this.map;
        switch (b) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // map.c() runs before the lookup on every removal path, including removeAll and
                // retainAll.
                map.c();
                int index = map.g(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] values = map.l;
                values.getClass();
                // An entry whose key is present but whose value differs is not removed: with key k
                // mapped to 1, removing (k, 2) returns false.
                if (!Intrinsics.areEqual(values[index], entry.getValue())) {
                    return false;
                }
                map.k(index);
                return true;
            default:
                map.c();
                // Key mode removes by key alone, whatever value is stored.
                int keyIndex = map.g(obj);
                if (keyIndex < 0) {
                    return false;
                }
                map.k(keyIndex);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte b = this.mode;
        ny1 map = this.map;
        collection.getClass();
        switch (b) {
            case 0:
                map.c();
                // After map.c(), bulk removal is left to the inherited i1 implementation.
                return super.removeAll(collection);
            default:
                map.c();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte b = this.mode;
        ny1 map = this.map;
        collection.getClass();
        switch (b) {
            case 0:
                map.c();
                return super.retainAll(collection);
            default:
                map.c();
                return super.retainAll(collection);
        }
    }
}
