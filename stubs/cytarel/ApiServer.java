package cytarel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the game network's web-API server, on this machine. It answers GET requests from
 * the data it is given: a JSON object whose member named by the request's path is the reply (for
 * a request without a query) or an object of replies keyed by the query, written in lower case
 * and without dashes ("uuid=f7c77d999f154a66a87dc4a51ef30d19"), which is how a query is looked
 * up. A reply is sent with "success": true unless it says otherwise. Like the real one it wants
 * one of its keys in the API-Key header (else 403) and allows each key LIMIT requests a minute
 * (then 429), telling the client with RateLimit-Limit, -Remaining and -Reset (seconds).
 * Run: ApiServer PORT DATA_FILE KEY...
 */
public class ApiServer {
    static final int LIMIT = 120;

    private final JsonObject data;
    private final Collection<String> keys;
    private final Map<String, long[]> windows = new HashMap<>();

    public ApiServer(JsonObject data, Collection<String> keys) {
        this.data = data;
        this.keys = keys;
    }

    public static void main(String[] args) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(args[1]))).getAsJsonObject();
        HttpServer server = new ApiServer(data, Arrays.asList(args).subList(2, args.length)).start(Integer.parseInt(args[0]));
        System.out.println("API stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Port 0 takes a free port. */
    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("API-Key");
        int status = 200;
        JsonElement reply;
        if (key == null || !keys.contains(key)) {
            status = 403;
            reply = failure("Invalid API key");
        } else {
            long now = System.currentTimeMillis();
            long[] window = windows.computeIfAbsent(key, k -> new long[] {now, 0});
            if (now - window[0] >= 60000L) {
                window[0] = now;
                window[1] = 0;
            }
            window[1]++;
            exchange.getResponseHeaders().add("RateLimit-Limit", String.valueOf(LIMIT));
            exchange.getResponseHeaders().add("RateLimit-Remaining", String.valueOf(Math.max(0, LIMIT - window[1])));
            exchange.getResponseHeaders().add("RateLimit-Reset", String.valueOf((window[0] + 60000L - now) / 1000L));
            reply = lookup(exchange.getRequestURI().getPath().substring(1), exchange.getRequestURI().getQuery());
            if (window[1] > LIMIT) {
                status = 429;
                reply = failure("Key throttle");
            } else if (reply == null || !reply.isJsonObject()) {
                status = 404;
                reply = failure("Not found");
            } else if (!reply.getAsJsonObject().has("success")) {
                reply = reply.deepCopy();
                reply.getAsJsonObject().addProperty("success", true);
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
    }

    private JsonElement lookup(String path, String query) {
        JsonElement replies = data.get(path);
        if (query == null || replies == null || !replies.isJsonObject()) {
            return query == null ? replies : null;
        }
        return replies.getAsJsonObject().get(query.replace("-", "").toLowerCase(Locale.ROOT));
    }

    private static JsonObject failure(String cause) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("cause", cause);
        return reply;
    }
}
