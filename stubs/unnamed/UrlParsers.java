// Stand-in for OkHttp's String.toHttpUrlOrNull() under a readable name.
package unnamed;

import okhttp3.HttpUrl;

public final class UrlParsers {
    public static HttpUrl parseHttpUrl(String url) {
        return HttpUrl.parse(url);
    }
}
