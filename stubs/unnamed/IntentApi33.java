// Stand-in for AndroidX core's IntentCompat.getParcelableExtra(EXTRA_STREAM, Uri) on API 33+, under another name.
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.IntentCompat;

public final class IntentApi33 {
    public static Object getStreamUri(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }
}
