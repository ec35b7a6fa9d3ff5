// Stand-in for Coil's ImageLoader under a readable name, as a fetcher factory sees it.
package unnamed;

import coil3.disk.DiskCache;

public interface FetchCallback {
    DiskCache getDiskCache();
}
