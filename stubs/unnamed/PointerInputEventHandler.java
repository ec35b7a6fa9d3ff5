// Stand-in for Compose UI's PointerInputEventHandler (newer than the Compose used here): the suspending
// pointer-input block, a Function2 of PointerInputScope and Continuation.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PointerInputEventHandler extends Function2 {
}
