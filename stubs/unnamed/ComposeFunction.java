// Stand-in for Kotlin's Function2 under a readable name: the code's invoke(composer, changed) lambdas,
// which Compose calls as @Composable () -> Unit.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction extends Function2 {
}
