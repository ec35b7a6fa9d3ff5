/*
 * Mutable holder of a started flag and a scope handle; cache and cacheView refer to the same
 * CacheFiles object, so a change made through one is visible through the other.
 */
package unnamed;

public final class LazyChildState {
    public final CacheFiles cache;
    public final CacheFiles cacheView;
    public boolean started;
    public ScopeHandle handle;

    public LazyChildState() {
        CacheFiles lazyStaggeredGridDispatcher = new CacheFiles((byte) 13);
        this.cache = lazyStaggeredGridDispatcher;
        this.cacheView = lazyStaggeredGridDispatcher;
    }
}
