// Stand-in for Guava's ImmutableList.of under another name.
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Lists {
    public static List of(Object item) {
        return ImmutableList.of(item);
    }
}
