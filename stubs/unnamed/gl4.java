// Stand-in for androidx.webkit's WebViewCompat under a minified name: b is addWebMessageListener,
// a is addDocumentStartJavaScript.
package unnamed;

import android.webkit.WebView;
import androidx.webkit.WebViewCompat;
import java.util.Set;

public final class gl4 {
    public static void b(WebView view, String name, Set origins, WebViewCompat.WebMessageListener listener) {
        WebViewCompat.addWebMessageListener(view, name, origins, listener);
    }

    public static void a(WebView view, String script, Set origins) {
        WebViewCompat.addDocumentStartJavaScript(view, script, origins);
    }
}
