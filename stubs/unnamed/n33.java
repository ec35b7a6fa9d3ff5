// Stand-in for a minified holder class of a cached Material icon: B holds the built vector. It also
// holds activity-compose's BackHandler (a) and the tools workspace's bundle checks: isBundleInstalled
// (the mode's portable.html is in assets/benches/<assetDir>/) and isBundleUri (an https URL under
// /bench/ on the mode's asset host).
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import java.io.InputStream;
import kotlin.jvm.functions.Function0;

public final class n33 {
    public static fg1 B;

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static boolean isBundleInstalled(Context context, FileOptions options) {
        try (InputStream in = context.getAssets().open("benches/" + options.assetDir + "/portable.html")) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBundleUri(Uri uri, FileOptions options) {
        String path = uri.getPath();
        return "https".equals(uri.getScheme()) && (options.assetHost + ".appassets.androidplatform.net").equalsIgnoreCase(uri.getHost())
                && uri.getPort() == -1 && path != null && path.startsWith("/bench/");
    }
}
