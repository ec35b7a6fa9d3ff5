// Stand-in for Compose's Modifier.Companion (the empty modifier) under a readable name: b is it; DEFAULT is
// it as a RememberedValue.
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyKey {
    public static final EmptyKey b = new EmptyKey();

    public final Modifier modifier = Modifier.Companion;
    public static final RememberedValue DEFAULT = RememberedValue.of(Modifier.Companion);
}
