// Stand-in for the copy's own composition local of offset info (unset: null).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public final class InfoKeys {
    public static final ValueKey OFFSET_INFO = new ValueKey(CompositionLocalKt.staticCompositionLocalOf(() -> null));
}
