// Stand-in for a Compose runtime composition local made from a default factory: local is the real
// CompositionLocal that composers consume.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class ProvidedLocal {
    public final ProvidableCompositionLocal local;

    public ProvidedLocal(Function0 defaultFactory, byte kind) {
        this.local = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
