// Stand-in for Media3's HlsMultivariantPlaylist.Variant under another name, with its URI.
package unnamed;

import android.net.Uri;

public final class TrackRef {
    public Uri uri;
}
