/*
 * Searches a station backend over HTTP and turns its JSON reply into Station objects.
 * searchStations normalizes the base URL and builds the query parameters. It then sends a GET that
 * accepts JSON, reads the body through StreamUtils.readLimited with a limit of 524288, and passes
 * the text to parseStations. parseStations expects a top-level object whose stations array holds
 * objects with name and streamUrl.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class StationApi {
    /**
     * Returns EmptyList.INSTANCE when "stations" is absent. Entries that are not objects, or whose name or
     * streamUrl is blank, are skipped.
     */
    public static List parseStations(String str) throws JSONException {
        JSONArray stations = new JSONObject(str).optJSONArray("stations");
        if (stations == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = r33.p(0, stations.length()).iterator();
        while (((lk1) it).m) {
            int index = ((ek1) it).nextInt();
            JSONObject item = stations.optJSONObject(index);
            Station channel = null;
            if (item != null) {
                String nameValue = item.optString("name");
                nameValue.getClass();
                String name = StringsKt.isBlank(nameValue) ? null : nameValue;
                if (name != null) {
                    String streamUrl = item.optString("streamUrl");
                    streamUrl.getClass();
                    String url = StringsKt.isBlank(streamUrl) ? null : streamUrl;
                    if (url != null) {
                        PlaylistParser playlistParser = PlaylistParser.INSTANCE;
                        // The id comes from the trimmed URL, while the Station keeps streamUrl and
                        // name exactly as given, untrimmed.
                        String id = PlaylistParser.makeId(StringsKt.trim((CharSequence) url).toString());
                        String logoValue = item.optString("logoUrl");
                        logoValue.getClass();
                        String logoUrl = StringsKt.isBlank(logoValue) ? null : logoValue;
                        String groupTitle = item.optString("groupTitle");
                        groupTitle.getClass();
                        // A logo or group rejected as blank is stored as null.
                        channel = new Station(id, name, url, logoUrl, StringsKt.isBlank(groupTitle) ? null : groupTitle, null, null, null, StationType.AUTO);
                    }
                }
            }
            if (channel != null) {
                arrayList.add(channel);
            }
        }
        return arrayList;
    }

    /**
     * companion, query and backendUrl are null-checked first; a null argument throws
     * NullPointerException.
     */
    public static List searchStations(StationApi companion, String query, String backendUrl) throws IOException, JSONException {
        companion.getClass();
        query.getClass();
        backendUrl.getClass();
        // Trims whitespace, then every trailing slash, so " host/api// " becomes "host/api".
        String baseUrl = StringsKt.trimEnd(StringsKt.trim((CharSequence) backendUrl).toString(), '/');
        if (StringsKt.isBlank(baseUrl)) {
            // A blank backend setting falls back to the built-in base URL.
            baseUrl = "https://radio-backend.example";
        }
        mu1 params = kl1.w();
        if (!StringsKt.isBlank(query)) {
            // A non-blank query is trimmed and form-encoded as UTF-8, so "jazz fm" is sent as
            // q=jazz+fm.
            params.add("q=" + URLEncoder.encode(StringsKt.trim((CharSequence) query).toString(), "UTF-8"));
        }
        if (!StringsKt.isBlank("")) {
            params.add("country=" + URLEncoder.encode(StringsKt.trim((CharSequence) "").toString(), "UTF-8"));
        }
        if (!StringsKt.isBlank("")) {
            params.add("tag=" + URLEncoder.encode(StringsKt.trim((CharSequence) "").toString(), "UTF-8"));
        }
        // limit=30 is added on every call.
        params.add("limit=30");
        h1 parts = kl1.t(params);
        // When parts holds a single element, no request is made and an empty list is returned.
        if (parts.a() == 1) {
            return EmptyList.INSTANCE;
        }
        String requestUrl = rn2.h(baseUrl, "/stations/search?", CollectionHelpers.joinToString(parts, "&", null, null, null, 62));
        URLConnection connection = new URL(requestUrl).openConnection();
        connection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
        // Connect and read each time out after 8000 ms, and redirects are followed for this
        // connection only.
        httpURLConnection.setConnectTimeout(8000);
        httpURLConnection.setReadTimeout(8000);
        httpURLConnection.setInstanceFollowRedirects(true);
        httpURLConnection.setRequestProperty("Accept", "application/json");
        try {
            int responseCode = httpURLConnection.getResponseCode();
            // Any status outside 200 to 299 throws IllegalStateException naming the status and the
            // request URL, and the body is not read.
            if (200 > responseCode || responseCode >= 300) {
                throw new IllegalStateException(("HTTP " + httpURLConnection.getResponseCode() + " for " + requestUrl).toString());
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            String body;
            try {
                body = StreamUtils.readLimited(inputStream, 524288);
            } catch (Throwable th) {
                // Closes the stream while keeping th as the primary failure.
                fr.x(inputStream, th);
                throw th;
            }
            // On success the stream is closed before parsing, and the finally block disconnects on
            // every path, including an error status and a parse failure.
            inputStream.close();
            return parseStations(body);
        } finally {
            httpURLConnection.disconnect();
        }
    }
}
