// Stand-in for Coil's NetworkFetcher.Factory lambda { imageLoader.diskCache } (kind 5).
package unnamed;

public final class FetchCallbackWrapper implements Function0Type {
    public final FetchCallback callback;
    public final byte kind;

    public FetchCallbackWrapper(FetchCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * kind is ignored, so any kind returns the disk cache.
     */
    @Override
    public Object invoke() {
        return callback.getDiskCache();
    }
}
