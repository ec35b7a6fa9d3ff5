/*
 * Wraps a sequence with a predicate and a negate flag. Filtering is left to the
 * FilteringSequenceIterator that each iterator call creates from this object.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 predicate;
    public final boolean negate;

    public FilteringSequence(Sequence sequence, boolean negate, Function1 predicate) {
        // A null predicate throws at construction; the sequence is not checked.
        predicate.getClass();

        this.sequence = sequence;
        this.negate = negate;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringSequenceIterator(this);
    }
}
