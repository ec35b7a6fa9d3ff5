// Stand-in for Guava's Ordering under its minified name: a is reverse(). Hands on to the real one.
package unnamed;

import com.google.common.collect.Ordering;
import java.util.Comparator;

public final class yn2 implements Comparator {
    public final Ordering ordering;

    public yn2(Ordering ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object left, Object right) {
        return ordering.compare(left, right);
    }

    public yn2 a() {
        return new yn2(ordering.reverse());
    }
}
