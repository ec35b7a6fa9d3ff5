// Stand-in for Kotlin's Function0 under its minified name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface f51 extends Function0 {
}
