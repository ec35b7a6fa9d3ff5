// Stand-in for Compose UI's empty Modifier (the companion) under a readable name.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    public static final RememberedValue EMPTY = RememberedValue.of(Modifier.Companion);
}
