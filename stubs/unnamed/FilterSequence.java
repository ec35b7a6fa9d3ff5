// Stand-in for Kotlin's FlatteningSequence (Sequence.flatMap) under a readable name.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilterSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public FilterSequence(Sequence source, Function1 transformer, SequenceOps iterator) {
        this.sequence = SequencesKt.flatMapIterable(source, item -> () -> (Iterator<Object>) iterator.invoke(transformer.invoke(item)));
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
