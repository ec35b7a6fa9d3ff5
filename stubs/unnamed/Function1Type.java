// Stand-in for Kotlin's Function1 under another name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Function1Type extends Function1 {
}
