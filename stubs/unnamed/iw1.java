// Stand-in for Coil's LocalAsyncImageModelEqualityDelegate under a minified name: a.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;

public final class iw1 {
    public static final ProvidableCompositionLocal a = LocalAsyncImageModelEqualityDelegateKt.getLocalAsyncImageModelEqualityDelegate();
}
