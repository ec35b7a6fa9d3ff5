// Stand-in for Kotlin's CharSequence.lineSequence() (kind 4 of a minified sequence class).
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LineSource implements Sequence<String> {
    private final CharSequence text;

    public LineSource(CharSequence text, byte kind) {
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
