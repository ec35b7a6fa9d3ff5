// Stand-in for Kotlin's Function0 under a readable name: the code's no-argument lambdas.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Function0Type extends Function0 {
}
