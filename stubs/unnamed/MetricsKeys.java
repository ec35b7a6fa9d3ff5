// Stand-in for the copy's own composition local of view metrics (unset: null).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public final class MetricsKeys {
    public static final ValueKey VIEW_METRICS = new ValueKey(CompositionLocalKt.staticCompositionLocalOf(() -> null));
}
