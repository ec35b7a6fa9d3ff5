// Stand-in for Kotlin's TransformingSequence (Sequence.map).
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Iterates the source lazily through Kotlin's own map.
 */
public final class LineMapper implements Sequence {
    private final Sequence mapped;

    public LineMapper(Sequence source, Function1 transform) {
        this.mapped = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
