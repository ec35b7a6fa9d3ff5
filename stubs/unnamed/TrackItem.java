// Stand-in for Media3's HlsMultivariantPlaylist.Rendition under another name, with its URI.
package unnamed;

import android.net.Uri;

public final class TrackItem {
    public Uri uri;
}
