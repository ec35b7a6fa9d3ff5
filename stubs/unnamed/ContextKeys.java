// Stand-in for Compose ui's LocalContext, and the coroutine dispatcher key, under readable names.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ContextKeys {
    // kotlin.coroutines' ContinuationInterceptor key (the dispatcher in a coroutine context).
    public static final kotlin.coroutines.CoroutineContext.Key DISPATCHER = kotlin.coroutines.ContinuationInterceptor.Key;
    public static final ValueKey CONTEXT = new ValueKey(AndroidCompositionLocals_androidKt.getLocalContext());
}
