// Stand-in for Kotlin's Function1 under its minified name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface h51 extends Function1<Object, Object> {
}
