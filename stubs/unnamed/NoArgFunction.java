// Stand-in for Kotlin's Function0 under a readable name (callbacks and state factories).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
