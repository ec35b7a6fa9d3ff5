// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under a minified name: b; I rounds a
// packed Offset to a packed IntOffset (Compose ui's Offset.round()); n runs a MutatorMutex mutate block.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class dk {
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static long I(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static Object n(Object mutateBlock) {
        throw new UnsupportedOperationException("Compose foundation's MutatorMutex.mutateWith runs the drag");
    }
}
