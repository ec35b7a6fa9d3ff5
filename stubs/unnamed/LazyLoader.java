// Stand-in for Kotlin's Lazy as StreamSource holds its loader: getValue hands on.
package unnamed;

import kotlin.Lazy;

public final class LazyLoader {
    public final Lazy lazy;

    public LazyLoader(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
