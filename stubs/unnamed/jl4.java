// Stand-in for androidx.webkit's WebViewFeature under a minified name: a is isFeatureSupported.
package unnamed;

import androidx.webkit.WebViewFeature;

public final class jl4 {
    public static boolean a(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
