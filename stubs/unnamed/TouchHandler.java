// Stand-in for the motion-event handler (a Function1) a pointer-interop copy calls.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TouchHandler extends Function1 {
}
