// Stand-in for Compose ui's empty Modifier companion.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
}
