// Stand-in for Compose foundation's LocalIndication under a readable name.
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class IndicationLocals {
    public static final ProvidableCompositionLocal<Indication> LOCAL_INDICATION = IndicationKt.getLocalIndication();
}
