// Stand-in for Okio's Timeout as the library copy ForwardingTimeout overrides it (minified member names).
package unnamed;

import java.io.InterruptedIOException;

public abstract class Timeout {
    public abstract Timeout a();

    public abstract Timeout b();

    public abstract long c();

    public abstract Timeout d(long value);

    public abstract boolean hasDeadline();

    public abstract void throwIfReached() throws InterruptedIOException;

    public abstract Timeout g(long duration);
}
