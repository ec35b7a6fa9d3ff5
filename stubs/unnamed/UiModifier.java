// Stand-in for Compose ui's Modifier: it holds the real one.
package unnamed;

import androidx.compose.ui.Modifier;

public final class UiModifier {
    public final Modifier modifier;

    public UiModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}
