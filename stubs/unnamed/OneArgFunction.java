// Stand-in for Kotlin's Function1 under a readable name (result callbacks).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1 {
}
