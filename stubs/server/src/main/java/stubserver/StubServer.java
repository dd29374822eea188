// Stand-in for the app's backend services (main REST API, functions, search, video search, GIFs, feedback webhook,
// remote config): one local HTTP server on the JDK's com.sun.net.httpserver with in-memory state (State).
// Each API registers its routes from its own file. Auth: X-Auth-Token carries the signed-in user's ID token, which the
// Firebase Auth stand-in makes equal to the uid. Start: StubServer.start(port) in-process, or main [port] standalone.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Routes are tried in the order they were registered, comparing path segments, and a {name}
 * segment captures the URL-decoded segment into params; a path that matches under another method
 * gives 405, and no match gives 404. Each request body is read, gunzipped when Content-Encoding is
 * gzip, and parsed as JSON only when it starts with "{". Routed handlers run while holding the
 * lock on the shared State, so two of them never run at once. A handler's result becomes a 200
 * JSON answer ({} for null) or a Raw answer. A Fail gives its own status, a JSON parse error gives
 * 400 and any other exception gives 500. A 204, a 304 or an empty body is sent with no body.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    /** Answers one request: a JSONObject or JSONArray (200), null (200 with {}), or a Raw response. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An error answer: the status and a message, sent as {"error": message}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A response that is not plain JSON (images, 204, 304). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final JSONObject body;
        final State state;

        Req(String method, String path, HttpExchange exchange, JSONObject body, State state) {
            this.method = method;
            this.path = path;
            this.exchange = exchange;
            this.body = body;
            this.state = state;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The caller's uid: the ID token in X-Auth-Token, which the Auth stand-in makes equal to the uid. */
        String uid() {
            String token = header("X-Auth-Token");
            if (token == null || token.isBlank()) throw new Fail(401, "missing X-Auth-Token");
            state.seen(token);
            return token;
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        int queryInt(String name, int fallback) {
            String v = query.get(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "bad " + name);
            }
        }

        String str(String key) {
            String v = body.optString(key, null);
            return v == null || v.isEmpty() || body.isNull(key) ? null : v;
        }

        String need(String key) {
            String v = str(key);
            if (v == null) throw new Fail(400, key + " is required");
            return v;
        }
    }

    private record Route(String method, String[] parts, Handler handler) {}

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final State state = new State();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/socket.io/", state.socket::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        ChatApi.register(this);
        FriendsApi.register(this);
        GroupsApi.register(this);
        RoomApi.register(this);
        NotificationsApi.register(this);
        EmoteApi.register(this);
        VibesApi.register(this);
        ProfileApi.register(this);
        PresenceApi.register(this);
        ContactsApi.register(this);
        SearchApi.register(this);
        VideoApi.register(this);
        GifApi.register(this);
        WebhookApi.register(this);
        ConfigApi.register(this);
        SegmentApi.register(this);
        JanusApi.register(this);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) and returns it. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** This server's own base URL, e.g. http://127.0.0.1:8089 (GIF and video items point at it). */
    String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Registers a route; {name} matches one path segment. Earlier routes win. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler));
    }

    private static String[] split(String path) {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        String type = "application/json; charset=utf-8";
        byte[] out;
        Map<String, String> headers = Map.of();
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            byte[] in = readAll(ex.getRequestBody());
            if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = readAll(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(in)));
            }
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JSONObject body = text.startsWith("{") ? new JSONObject(text) : new JSONObject();
            Object result;
            synchronized (state) {
                result = dispatch(method, path, ex, body);
            }
            if (result instanceof Raw raw) {
                status = raw.status;
                type = raw.type;
                out = raw.body;
                headers = raw.headers;
            } else {
                status = 200;
                out = (result == null ? "{}" : result.toString()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = new JSONObject().put("error", f.getMessage()).put("message", f.getMessage()).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = e instanceof org.json.JSONException ? 400 : 500;
            out = new JSONObject().put("error", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean empty = status == 204 || status == 304 || out.length == 0;
        ex.sendResponseHeaders(status, empty ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!empty) os.write(out);
        }
    }

    private Object dispatch(String method, String rawPath, HttpExchange ex, JSONObject body) throws Exception {
        String[] parts = split(rawPath);
        boolean pathFound = false;
        for (Route r : routes) {
            if (r.parts.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String t = r.parts[i];
                String seg = decode(parts[i]);
                if (t.startsWith("{")) params.put(t.substring(1, t.length() - 1), seg);
                else match = t.equals(seg);
            }
            if (!match) continue;
            pathFound = true;
            if (!r.method.equals(method)) continue;
            Req req = new Req(method, rawPath, ex, body, state);
            req.params.putAll(params);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) req.query.put(decode(pair), "");
                    else req.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            return r.handler.handle(req);
        }
        throw new Fail(pathFound ? 405 : 404, "no route " + method + " " + rawPath);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    /** Copies the named keys that are present in from into to. */
    static JSONObject copy(JSONObject from, JSONObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.isNull(k)) to.put(k, from.get(k));
        }
        return to;
    }

    static JSONArray array(Iterable<?> items) {
        JSONArray a = new JSONArray();
        for (Object o : items) a.put(o);
        return a;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.server.port", DEFAULT_PORT);
        StubServer server = start(port);
        System.out.println("stub server on " + server.baseUrl());
    }
}
