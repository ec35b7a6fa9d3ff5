// Stand-in for the library copy's source that StreamUrlResolver kinds 0 and 1 open: open, its failure counter and its lazy loader.
package unnamed;

import kotlin.Lazy;

public abstract class StreamSource {
    public final LazyLoader loaderLazy;

    protected StreamSource(Lazy loader) {
        this.loaderLazy = new LazyLoader(loader);
    }

    public abstract Object open(boolean allowCache, Object continuation);

    public abstract FailureCounter counter();
}
