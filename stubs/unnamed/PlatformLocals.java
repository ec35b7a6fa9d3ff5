// Stand-in for Compose UI's Android composition locals under a readable name: LOCAL_CONTEXT is LocalContext.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class PlatformLocals {
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
}
