// Stand-in for Kotlin's Function1 under a readable name: the code's one-argument lambdas.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Initializer extends Function1 {
}
