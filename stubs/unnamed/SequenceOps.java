// Stand-in for the Sequence::iterator function that Kotlin's flatMap hands to its FlatteningSequence.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps implements Function1<Object, Object> {
    public static final SequenceOps INSTANCE = new SequenceOps();

    @Override
    public Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
