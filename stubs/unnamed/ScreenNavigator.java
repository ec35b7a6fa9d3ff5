// Stand-in for Kotlin's Function1 under a readable name: moves the reader to the screen state it is given.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScreenNavigator extends Function1 {
}
