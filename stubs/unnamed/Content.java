// Stand-in for a @Composable () -> Unit slot (Kotlin's Function2 of composer and changed) under a readable name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Content extends Function2 {
}
