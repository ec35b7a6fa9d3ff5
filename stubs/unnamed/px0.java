// Stand-in for OkHttp's FastFallbackExchangeFinder under its minified name: n in-flight plans, o results.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class px0 {
    public final CopyOnWriteArrayList n = new CopyOnWriteArrayList();
    public final LinkedBlockingDeque o = new LinkedBlockingDeque();
}
