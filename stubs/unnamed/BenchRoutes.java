// Stand-in for androidx.webkit's WebViewAssetLoader as copied into the bench client: its list of
// path matchers (BenchRoute), which BenchWebViewClient walks itself.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BenchRoutes {
    public final ArrayList entries;

    public BenchRoutes(List entries) {
        this.entries = new ArrayList(entries);
    }
}
