// Stand-in for kotlinx.coroutines' withContext under a minified name, for Kotlin callers that hand in their continuation.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class sz1 {
    public static Object Z(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
