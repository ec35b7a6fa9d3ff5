/*
 * Parses the backend's article JSON into a ReadableArticle: a missing title or text becomes an
 * empty string, while a missing or JSON-null byline or imageUrl becomes null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Decodes the backend's /article answer: {"title", "byline", "imageUrl", "text"}. */
public final class ArticleDecoder {
    public static ReadableArticle decode(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new ReadableArticle(object.optString("title", ""), optString(object, "byline"), optString(object, "imageUrl"), object.optString("text", ""));
    }

    private static String optString(JSONObject object, String name) {
        return object.isNull(name) ? null : object.optString(name);
    }
}
