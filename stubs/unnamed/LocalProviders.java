// Stand-in for Compose UI's composition locals under a readable name: localContext is LocalContext.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalProviders {
    public static final CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
}
