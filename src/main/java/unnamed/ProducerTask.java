/*
 * Runs one task step: it calls source.d() and posts the outcome to the sink's queue, but only
 * while the source is still listed in the sink. A Throwable from d() is not propagated; it becomes
 * a kd3 result built from the source and the error.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class ProducerTask extends d44 {
    public final ld3 source;
    public final px0 sink;

    public ProducerTask(String str, ld3 source, px0 sink) {
        super(str);
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final long a() {
        try {
            kd3 result;
            ld3 l = this.source;
            try {
                result = l.d();
            } catch (Throwable th) {
                result = new kd3(l, th, 2);
            }
            px0 sink = this.sink;
            // If the source is no longer in sink.n, the result is dropped. put blocks while the
            // deque is full, and an InterruptedException from it escapes through sneakyThrow.
            if (((CopyOnWriteArrayList) sink.n).contains(l)) {
                ((LinkedBlockingDeque) sink.o).put(result);
            }
            return -1;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
