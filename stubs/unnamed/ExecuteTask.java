// Stand-in for WorkManager's executeAsync body (kind 0): unless cancelled, completes the future
// with the block's result or its failure.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecuteTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final TaskContext completer;
    public final Function0Type block;
    public final byte kind;

    public ExecuteTask(AtomicBoolean cancelled, TaskContext completer, Function0Type block, byte kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable failure) {
            completer.setException(failure);
        }
    }
}
