// Stand-in for the app's backend server (default host radio-backend.example, a setting): serves
// GET /stations/search?q=&limit= from a station list it is given ({"stations":[{name, streamUrl, logoUrl,
// groupTitle}, ...]}), matching q against name and group, case-insensitively, and GET /logos?ids=a,b as
// {"logos": {id: logoUrl}} for the stations whose id (PlaylistParser.makeId of the stream url) is asked. Runs on the JDK's
// com.sun.net.httpserver; `main(port, stations.json)` starts it on 127.0.0.1.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
                        found.put(station);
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
