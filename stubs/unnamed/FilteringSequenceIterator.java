// Stand-in for Kotlin's FilteringSequence iterator: hands on to the real kotlin.sequences.FilteringSequence.
package unnamed;

import java.util.Iterator;

public final class FilteringSequenceIterator implements Iterator {
    private final Iterator iterator;

    public FilteringSequenceIterator(FilteringSequence sequence) {
        this.iterator = new kotlin.sequences.FilteringSequence(sequence.sequence, sequence.negate, sequence.predicate).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
