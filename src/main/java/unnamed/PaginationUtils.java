package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Joins a loaded page onto the items shown so far, leaving out items already there. */
public final class PaginationUtils {
    private PaginationUtils() {
    }

    public static List merge(List items, List page) {
        LinkedHashSet merged = new LinkedHashSet(items);
        merged.addAll(page);
        return new ArrayList(merged);
    }
}
