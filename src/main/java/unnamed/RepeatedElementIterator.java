/*
 * Expands an iterator of CountedEntry items so that each element is returned count times in a row.
 * next reads a new entry only after the previous element's repetitions are used up, then
 * decrements remaining.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class RepeatedElementIterator extends ReadOnlyIterator {
    public final Iterator source;
    public Object current;
    public int remaining;

    public RepeatedElementIterator(ReadOnlyIterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // More values exist while repetitions remain or the source still has entries.
        return this.remaining > 0 || this.source.hasNext();
    }

    @Override
    public final Object next() {
        if (this.remaining <= 0) {
            CountedEntry entry = (CountedEntry) this.source.next();
            this.current = entry.element;
            this.remaining = entry.count();
        }
        this.remaining--;
        Object current = this.current;
        // A null element makes next throw NullPointerException rather than return null.
        Objects.requireNonNull(current);
        return current;
    }
}
