// Stand-in under a minified name: i is the Search icon; p is an int range as an iterable; h and j read a
// Row/Column child's parent data and weight.
package unnamed;

import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.material.icons.Icons;

public final class r33 {
    public static fg1 i() {
        return new fg1(SearchKt.getSearch(Icons.Filled.INSTANCE));
    }

    public static Iterable<Integer> p(int start, int endExclusive) {
        return () -> new lk1(start, endExclusive - 1);
    }

    public static od3 h(a02 measurable) {
        Object data = measurable.getParentData();
        return data instanceof od3 ? (od3) data : null;
    }

    public static float j(od3 data) {
        return data != null ? data.a : 0.0F;
    }
}
