/*
 * Turns the backend's logo answer into a map from station id to logo URL. parse is static and
 * keeps no state, while the shared INSTANCE is what discoverStations passes to its logo lookup
 * task.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the backend's station logos answer, {"logos": {stationId: logoUrl, ...}}, into a map; blank urls are left out. */
public final class LogoParser {
    public static final LogoParser INSTANCE = new LogoParser();

    public static Map<String, String> parse(String json) throws JSONException {
        Map<String, String> logos = new LinkedHashMap<>();
        // A missing or non-object "logos" field gives an empty map instead of an error. Only
        // malformed JSON throws.
        JSONObject object = new JSONObject(json).optJSONObject("logos");
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String id = keys.next();
                String url = object.optString(id).trim();
                if (!url.isEmpty()) {
                    logos.put(id, url);
                }
            }
        }
        return logos;
    }
}
