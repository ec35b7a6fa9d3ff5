// Stand-in for the app's backend server (default host radio-backend.example, a setting): serves
// GET /stations/search?q=&limit= from a station list it is given ({"stations":[{name, streamUrl, logoUrl,
// groupTitle}, ...]}), matching q against name and group, case-insensitively, and answering them without their
// logos, which GET /logos?ids=a,b gives as
// {"logos": {id: logoUrl}} for the stations whose id (PlaylistParser.makeId of the stream url) is asked, and
// GET /article?url= by fetching that page and answering its readable form as {"title", "byline", "imageUrl",
// "text"} (the page's title, author and lead image metadata, and the text of its paragraphs). Runs on the JDK's
// com.sun.net.httpserver; `main(port, stations.json)` starts it on 127.0.0.1.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each handler reads its parameters with query(), which keeps only pairs that have a name before
 * an '=' and URL-decodes their values, and each answers through reply() as JSON. A search with no
 * limit takes 30 and stops scanning once that many stations match. An empty q matches every
 * station. The logos answer leaves out stations whose logoUrl is empty. A malformed limit or bad
 * station JSON gives 400 with an empty object. Any failure while fetching or reading an article
 * gives 502. An article without og:title falls back to the page's title tag, then to an empty
 * title.
 */
public final class StationBackend {
    public static HttpServer start(int port, String stationsJson) throws IOException, JSONException {
        JSONArray stations = new JSONObject(stationsJson).getJSONArray("stations");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/stations/search", exchange -> {
            try {
                Map<String, String> params = query(exchange);
                String q = params.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                int limit = Integer.parseInt(params.getOrDefault("limit", "30"));
                JSONArray found = new JSONArray();
                for (int i = 0; i < stations.length() && found.length() < limit; i++) {
                    JSONObject station = stations.getJSONObject(i);
                    String text = (station.optString("name") + " " + station.optString("groupTitle")).toLowerCase(Locale.ROOT);
                    if (text.contains(q)) {
                        JSONObject answer = new JSONObject(station.toString());
                        answer.remove("logoUrl");
                        found.put(answer);
                    }
                }
                reply(exchange, 200, new JSONObject().put("stations", found).toString());
            } catch (JSONException | RuntimeException e) {
                reply(exchange, 400, "{}");
            }
        });
        server.createContext("/logos", exchange -> {
            try {
                java.util.List<String> ids = java.util.Arrays.asList(query(exchange).getOrDefault("ids", "").split(","));
                JSONObject logos = new JSONObject();
                for (int i = 0; i < stations.length(); i++) {
                    JSONObject station = stations.getJSONObject(i);
                    String id = PlaylistParser.makeId(station.optString("streamUrl").trim());
                    if (ids.contains(id) && !station.optString("logoUrl").isEmpty()) {
                        logos.put(id, station.optString("logoUrl"));
                    }
                }
                reply(exchange, 200, new JSONObject().put("logos", logos).toString());
            } catch (JSONException | RuntimeException e) {
                reply(exchange, 400, "{}");
            }
        });
        server.createContext("/article", exchange -> {
            try {
                reply(exchange, 200, readable(query(exchange).getOrDefault("url", "")).toString());
            } catch (JSONException | IOException | RuntimeException e) {
                reply(exchange, 502, "{}");
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static JSONObject readable(String url) throws IOException, JSONException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        String html;
        try (InputStream in = conn.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
        String title = meta(html, "og:title");
        if (title == null) {
            Matcher m = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(html);
            title = m.find() ? plain(m.group(1)) : "";
        }
        StringBuilder text = new StringBuilder();
        Matcher p = Pattern.compile("(?is)<p[^>]*>(.*?)</p>").matcher(html);
        while (p.find()) {
            String paragraph = plain(p.group(1));
            if (!paragraph.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n\n").append(paragraph);
            }
        }
        return new JSONObject().put("title", title).put("byline", meta(html, "author") == null ? JSONObject.NULL : meta(html, "author"))
                .put("imageUrl", meta(html, "og:image") == null ? JSONObject.NULL : meta(html, "og:image")).put("text", text.toString());
    }

    // The content of <meta name|property="key" content="...">, or null.
    private static String meta(String html, String key) {
        Matcher m = Pattern.compile("(?is)<meta\\s+(?:name|property)=\"" + Pattern.quote(key)
                + "\"\\s+content=\"([^\"]*)\"").matcher(html);
        return m.find() ? plain(m.group(1)) : null;
    }

    // Tags dropped, the common entities decoded, white space collapsed.
    private static String plain(String html) {
        return html.replaceAll("(?s)<[^>]*>", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
    }
}
