// Stand-in for Compose foundation's Modifier.indication under a readable name.
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

public final class IndicationModifiers {
    public static Modifier indication(Modifier modifier, InteractionSource interactions, Indication indication) {
        return IndicationKt.indication(modifier, interactions, indication);
    }
}
