// Stand-in for Compose ui's Android composition locals: the real LocalView.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
}
