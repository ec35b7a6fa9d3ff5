package unnamed;

import androidx.compose.material3.TopAppBarState;
import kotlin.jvm.functions.Function0;

/**
 * Values the reader screen remembers, by kind: 15 the top bar state (no height limit yet, not moved)
 * and 22 whether the list may move the top bar (always).
 */
public final class ValueFactory implements Function0 {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            return new TopAppBarState(-Float.MAX_VALUE, 0.0f, 0.0f);
        }
        return Boolean.TRUE;
    }
}
