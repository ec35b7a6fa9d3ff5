// Stand-in for Compose ui's LocalContext under a readable name.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ContextKeys {
    public static final ValueKey CONTEXT = new ValueKey(AndroidCompositionLocals_androidKt.getLocalContext());
}
