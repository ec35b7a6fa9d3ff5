// Stand-in for Kotlin's Function2 under a readable name: the copy's two-argument lambdas.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PairCallback extends Function2 {
}
