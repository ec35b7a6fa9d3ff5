// Stand-in for Coil's request Options under a readable name: the context a fetch runs in.
package unnamed;

import android.content.Context;

public class FetcherContext {
    public Context context;
}
