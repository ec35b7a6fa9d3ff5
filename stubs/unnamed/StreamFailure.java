// Stand-in for a library copy's failed open: the error and the failure count.
package unnamed;

public final class StreamFailure {
    public final Throwable error;
    public final int count;

    public StreamFailure(Throwable error, int count) {
        this.error = error;
        this.count = count;
    }
}
