// Stand-in for a Compose copy's DisposableEffectResult that undoes nothing.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectResult implements DisposableEffectResult {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
