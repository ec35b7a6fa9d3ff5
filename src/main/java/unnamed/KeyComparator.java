package unnamed;

import java.util.Comparator;

/** A comparator that ConfigurableComparator runs first, before its own tie-break. */
public interface KeyComparator extends Comparator {
}
