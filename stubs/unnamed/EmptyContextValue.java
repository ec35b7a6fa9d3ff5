// Stand-in for Kotlin's EmptyCoroutineContext under a readable name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextValue {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
