// Stand-in for Kotlin's Function2 under a readable name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2<Object, Object, Object> {
}
