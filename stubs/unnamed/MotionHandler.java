// Stand-in for the motion-event handler (a Function1 returning Boolean) a pointer-interop copy calls.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MotionHandler extends Function1 {
}
