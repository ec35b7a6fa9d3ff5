// Stand-in for Kotlin's Function2 under its minified name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface v51 extends Function2<Object, Object, Object> {
}
