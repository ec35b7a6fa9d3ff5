// Stand-in for Kotlin's Function2 under a readable name: the code's two-argument lambdas.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2 {
}
