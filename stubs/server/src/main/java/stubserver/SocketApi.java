// Stand-in for the backend's realtime socket (app RealtimeSocket, a Socket.IO client): Socket.IO v4 over Engine.IO v4
// long-polling on /socket.io/ (no websocket upgrade is offered). A client connects to the main namespace with auth
// {token} (the ID token, which is the uid), is pinged every PING_MS, gets the events the other APIs send to its user
// (State.socket.emit), and has its own events acknowledged with {"status": "ok"}.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;

final class SocketApi {
    static final long PING_MS = 25_000;
    private static final char SEPARATOR = '\u001e';

    private static final class Session {
        final String sid = UUID.randomUUID().toString();
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        volatile String uid;
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /** What the APIs do with a client's own event (e.g. ChatApi relays "userTyping"): its user, name and payload. */
    interface EventHandler {
        void on(String uid, String event, JSONObject payload);
    }

    private final Map<String, EventHandler> handlers = new ConcurrentHashMap<>();

    void on(String event, EventHandler handler) {
        handlers.put(event, handler);
    }

    /** Sends [event] with [payload] to every connected socket of [uid]. */
    void emit(String uid, String event, JSONObject payload) {
        String packet = "42" + new JSONArray().put(event).put(payload);
        for (Session session : sessions.values()) {
            if (uid.equals(session.uid)) session.out.add(packet);
        }
    }

    /** Serves /socket.io/ (StubServer registers it; long polls wait, so the server runs a thread per request). */
    void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (!"4".equals(query.get("EIO")) || !"polling".equals(query.get("transport"))) {
            send(ex, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return;
        }
        String sid = query.get("sid");
        if (sid == null) {
            Session session = new Session();
            sessions.put(session.sid, session);
            JSONObject open = new JSONObject().put("sid", session.sid).put("upgrades", new JSONArray())
                    .put("pingInterval", PING_MS).put("pingTimeout", 20_000).put("maxPayload", 1_000_000);
            send(ex, 200, "0" + open);
            return;
        }
        Session session = sessions.get(sid);
        if (session == null) {
            send(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        }
        if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String packet : body.split(String.valueOf(SEPARATOR))) receive(session, packet);
            send(ex, 200, "ok");
        } else {
            send(ex, 200, poll(session));
        }
    }

    /** The packets waiting for [session], or a ping when none comes within PING_MS. */
    private String poll(Session session) {
        List<String> packets = new ArrayList<>();
        try {
            String first = session.out.poll(PING_MS, TimeUnit.MILLISECONDS);
            packets.add(first == null ? "2" : first);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            packets.add("6");
        }
        session.out.drainTo(packets);
        return String.join(String.valueOf(SEPARATOR), packets);
    }

    private void receive(Session session, String packet) {
        if (packet.isEmpty()) return;
        switch (packet.charAt(0)) {
            case '1' -> sessions.remove(session.sid);
            case '4' -> message(session, packet.substring(1));
            default -> { } // '3' pong, '6' noop
        }
    }

    /** A Socket.IO packet: connect (with auth), disconnect, an event (acknowledged when it asks), an ack. */
    private void message(Session session, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        String rest = packet.substring(1);
        if (type == '0') {
            JSONObject auth = rest.startsWith("{") ? new JSONObject(rest) : new JSONObject();
            String token = auth.optString("token", "");
            if (token.isBlank()) {
                session.out.add("44" + new JSONObject().put("message", "missing token"));
            } else {
                session.uid = token;
                session.out.add("40" + new JSONObject().put("sid", session.sid));
            }
        } else if (type == '1') {
            session.uid = null;
        } else if (type == '2' && session.uid != null) {
            int start = rest.indexOf('[');
            String ackId = start > 0 ? rest.substring(0, start) : "";
            if (!ackId.isEmpty()) session.out.add("43" + ackId + new JSONArray().put(new JSONObject().put("status", "ok")));
            JSONArray args = start < 0 ? new JSONArray() : new JSONArray(rest.substring(start));
            EventHandler handler = handlers.get(args.optString(0));
            JSONObject payload = args.optJSONObject(1);
            if (handler != null) handler.on(session.uid, args.getString(0), payload == null ? new JSONObject() : payload);
        }
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
