// Stand-in for OkHttp's HttpUrl.parse (null unless the text is an http or https URL).
package unnamed;

import okhttp3.HttpUrl;

public final class UrlValidator {
    public static HttpUrl validate(String url) {
        return HttpUrl.parse(url);
    }
}
