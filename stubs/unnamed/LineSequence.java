// Stand-in for Kotlin's lineSequence() (a delimited-ranges sequence over \r\n, \n and \r) under the copy's name.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LineSequence implements Sequence {
    private final CharSequence text;

    public LineSequence(CharSequence text, byte mask) {
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
