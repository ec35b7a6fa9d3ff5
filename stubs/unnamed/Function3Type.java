// Stand-in for Kotlin's Function3 under a readable name.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Function3Type extends Function3<Object, Object, Object, Object> {
}
