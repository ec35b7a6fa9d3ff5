// Stand-in for Guava's SettableFuture under its own name (the copy builds it with new): Guava's
// AbstractFuture with set and setException made public.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableFuture extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
