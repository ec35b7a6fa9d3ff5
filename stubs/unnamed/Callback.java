// Stand-in for Kotlin's Function1 under another name: callers hand it to real APIs as a Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
}
