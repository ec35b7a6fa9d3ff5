// Stand-in for a Compose copy's DisposableEffectResult holding the two objects it was made for.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ScopedCallback implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ScopedCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
