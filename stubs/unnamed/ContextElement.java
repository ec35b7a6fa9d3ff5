// Stand-in for kotlinx/Kotlin's CoroutineContext.Element under a readable name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements CoroutineContext.Element {
}
