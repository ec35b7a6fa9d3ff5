// Stand-in for kotlinx.coroutines' CoroutineScope(context) under a readable name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils {
    public static CoroutineScope withDefaultContext(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
