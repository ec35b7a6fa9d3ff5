// Stand-in for kotlinx.coroutines' Mutex as a compiled coroutine frame calls it: lock with the frame's
// continuation (no owner), unlock with an owner.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class CoroutineJob {
    public final Mutex mutex;

    public CoroutineJob(Mutex mutex) {
        this.mutex = mutex;
    }

    // The frame is taken as an Object: Kotlin would see a Continuation parameter as a suspend call.
    public Object lock(Object frame) {
        return mutex.lock(null, (Continuation) frame);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
