// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported under a readable name.
package unnamed;

import androidx.webkit.WebViewFeature;

public final class FeatureFlags {
    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
