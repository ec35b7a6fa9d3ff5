// Stand-in for Media3's DefaultTrackSelector under its minified name: k is FORMAT_VALUE_ORDERING,
// the ordering that puts Format.NO_VALUE (-1) first (ComparatorByKind kind 5).
package unnamed;

import com.google.common.collect.Ordering;

public final class dj0 {
    public static final yn2 k = new yn2(Ordering.from(new ComparatorByKind((byte) 5)));
}
