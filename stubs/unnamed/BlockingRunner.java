// Stand-in for kotlinx.coroutines' runBlocking under a readable name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class BlockingRunner {
    public static Object run(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin's runBlocking lets InterruptedException through unwrapped.
            throw new RuntimeException(e);
        }
    }
}
