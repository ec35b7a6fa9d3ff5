// Stand-in for the owner type that the library copies SuspendContinuation (resume) and CountTracker hold.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Owner {
    Object resume(Object value, Continuation continuation);
}
