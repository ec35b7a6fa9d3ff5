// Stand-in for Kotlin helpers under a minified name: D is CoroutineContext.plus.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class je4 {
    public static CoroutineContext D(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
