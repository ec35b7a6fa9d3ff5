// Stand-in for Media3's DataSpec under another name.
package unnamed;

import android.net.Uri;

public class DataRequest extends DataSpec {
    public DataRequest(Uri uri) {
        super(uri);
    }
}
