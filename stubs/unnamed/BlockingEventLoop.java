// Stand-in for kotlinx.coroutines' ThreadState (runInterruptible): interrupts the blocked thread when the
// parent job is cancelled; state 0 = working, 1 = interrupting, 2 = finished, 3 = interrupted.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class BlockingEventLoop implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BlockingEventLoop.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Thread target = Thread.currentThread();
    /**
     * The numbers 1 and 2 are swapped compared with kotlinx.coroutines' ThreadState, where 1 means
     * finished and 2 means interrupting.
     */
    volatile int state;
    public DisposableHandle parentHandle;

    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
            target.interrupt();
            state = 3;
        }
        return Unit.INSTANCE;
    }

    public void release() {
        while (true) {
            int current = state;
            if (current == 0 && UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                break;
            }
            if (current == 3) {
                Thread.interrupted();
                break;
            }
            if (current == 2) {
                break;
            }
        }
        if (parentHandle != null) {
            parentHandle.dispose();
        }
    }

    public static void reportState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
