// Stand-in for Kotlin's kotlin.sequences.SequencesKt under the copy's name.
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;

public final class SequencesKt {
    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
