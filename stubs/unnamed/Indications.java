// Stand-in for the indication the ToggleSwitch copy names for its toggleable: none (the thumb draws the ripple).
package unnamed;

import androidx.compose.foundation.Indication;

public final class Indications {
    public static final Indication DEFAULT = null;
}
