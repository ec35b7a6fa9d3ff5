// Stand-in for the now-playing service that StreamUrlResolver's poll (PollRequest) asks, which can't be had
// here: GET any path with ?chan=N answers {"artist", "title", "time"} from the list it is given
// ({"nowPlaying":[{chan, artist, title, time}, ...]}), each request for a channel taking that channel's next
// entry in turn; a channel with no entries gets 404. Runs on the JDK's com.sun.net.httpserver; tests set the
// system property bravonia.nowplaying.url to its address; `main(port, list.json)` starts it on 127.0.0.1.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NowPlayingService {
    public static HttpServer start(int port, String listJson) throws IOException, JSONException {
        JSONArray entries = new JSONObject(listJson).getJSONArray("nowPlaying");
        Map<Integer, List<JSONObject>> byChannel = new HashMap<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            byChannel.computeIfAbsent(entry.optInt("chan", 0), k -> new ArrayList<>()).add(entry);
        }
        Map<Integer, Integer> served = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            int chan = 0;
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("chan=")) {
                        try {
                            chan = Integer.parseInt(pair.substring(5));
                        } catch (NumberFormatException e) {
                            chan = -1;
                        }
                    }
                }
            }
            List<JSONObject> list = byChannel.get(chan);
            String body = "{}";
            int code = 404;
            if (list != null) {
                int next;
                synchronized (served) {
                    next = served.getOrDefault(chan, 0);
                    served.put(chan, next + 1);
                }
                JSONObject entry = list.get(next % list.size());
                try {
                    body = new JSONObject().put("artist", entry.optString("artist")).put("title", entry.optString("title"))
                            .put("time", entry.optLong("time", 0L)).toString();
                    code = 200;
                } catch (JSONException e) {
                    code = 500;
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
    }
}
