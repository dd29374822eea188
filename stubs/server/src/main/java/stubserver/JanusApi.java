// Stand-in for the media signalling server (Janus with its videoroom plugin): a websocket server (Java-WebSocket,
// subprotocol janus-protocol) on a free port, named by the system property local.janus.url. Sessions, handles, rooms and their publishers live in
// memory; no media flows: an offer's SDP m-lines become the publisher's streams, and each answer or subscriber offer
// is built from those lines. Other members' publisher handles are told of new, changed and leaving feeds. A publisher
// whose offer has a data line (m=application) publishes data: the answer and every subscriber's offer name this
// server as the data channels' transport (a=candidate, a=ice-ufrag: the handle id, connected as ws://.../<handle id>),
// and what a publisher sends there is relayed to the room's other subscribers, as the videoroom relays data.
package stubserver;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONObject;

final class JanusApi extends WebSocketServer {
    private static final AtomicLong IDS = new AtomicLong(1_000_000L);

    private static final class Session {
        final long id = IDS.incrementAndGet();
        final WebSocket socket;
        final Map<Long, Handle> handles = new LinkedHashMap<>();

        Session(WebSocket socket) {
            this.socket = socket;
        }
    }

    private static final class Handle {
        final long id = IDS.incrementAndGet();
        final Session session;
        String room;
        boolean publisher;
        /** Whether its offer had a data channel. */
        boolean data;
        String feedId;
        String display;
        /** A published stream: type, mid, mindex, disabled. */
        final List<JSONObject> streams = new ArrayList<>();
        /** What a subscriber receives: feed id and the feed's mid. */
        final List<String[]> subscribed = new ArrayList<>();

        Handle(Session session) {
            this.session = session;
        }
    }

    private final Map<Long, Session> sessions = new LinkedHashMap<>();
    /** The data channels' connections: the handle each one belongs to. */
    private final Map<WebSocket, Long> dataLinks = new LinkedHashMap<>();

    private JanusApi(int port) {
        super(new InetSocketAddress("127.0.0.1", port),
                List.of(new Draft_6455(Collections.emptyList(), List.of(new Protocol("janus-protocol")))));
        setReuseAddr(true);
        setDaemon(true);
    }

    private final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

    /**
     * Starts the signalling server beside the HTTP one, on a free port, and puts its URL in the system property
     * local.janus.url (the app's local environment reads it; the launcher runs the app in the same process).
     */
    static void register(StubServer s) {
        JanusApi api = new JanusApi(0);
        api.start();
        try {
            api.started.await(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty("local.janus.url", "ws://127.0.0.1:" + api.getPort());
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (path.matches("/\\d+")) dataLinks.put(conn, Long.parseLong(path.substring(1)));
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        dataLinks.remove(conn);
        for (Session session : new ArrayList<>(sessions.values())) {
            if (session.socket == conn) destroy(session);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {}

    /**
     * Java-WebSocket's selector can lose a send's write demand: a message queued while it ends the previous write (its
     * doWrite sets the key back to read after onWriteDemand asked for write) waits for the next send, which a member
     * waiting for that reply never makes. A message still queued is asked for again every 50 ms.
     */
    private static final java.util.concurrent.ScheduledExecutorService FLUSH = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "janus-flush");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void onStart() {
        FLUSH.scheduleWithFixedDelay(() -> getConnections().forEach(c -> {
            if (c.isOpen() && c.hasBufferedData()) onWriteDemand(c);
        }), 50, 50, java.util.concurrent.TimeUnit.MILLISECONDS);
        started.countDown();
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        if (dataLinks.containsKey(conn)) {
            relay(dataLinks.get(conn), text);
            return;
        }
        JSONObject in = new JSONObject(text);
        String kind = in.optString("janus");
        String transaction = in.optString("transaction", null);
        if (kind.equals("create")) {
            Session session = new Session(conn);
            sessions.put(session.id, session);
            send(conn, success(transaction, session.id));
            return;
        }
        Session session = sessions.get(in.optLong("session_id"));
        if (session == null) {
            send(conn, error(transaction, 458, "No such session"));
            return;
        }
        Handle handle = session.handles.get(in.optLong("handle_id"));
        switch (kind) {
            case "attach" -> {
                Handle h = new Handle(session);
                session.handles.put(h.id, h);
                send(conn, success(transaction, h.id).put("session_id", session.id));
            }
            // A keepalive here only gets an ack, and a session never times out. Only a destroy
            // request or the socket closing ends one. Janus instead destroys a session that sends
            // nothing within its session timeout, which is 60 s by default.
            case "keepalive" -> send(conn, ack(session, transaction));
            case "destroy" -> {
                destroy(session);
                send(conn, success(transaction, session.id));
            }
            case "detach", "trickle", "message" -> {
                if (handle == null) {
                    send(conn, error(transaction, 459, "No such handle"));
                } else if (kind.equals("detach")) {
                    leave(handle);
                    session.handles.remove(handle.id);
                    send(conn, new JSONObject().put("janus", "success").put("transaction", transaction).put("session_id", session.id));
                } else {
                    send(conn, ack(session, transaction));
                    if (kind.equals("message")) message(handle, transaction, in.optJSONObject("body"), in.optJSONObject("jsep"));
                }
            }
            default -> send(conn, error(transaction, 453, "Unknown request '" + kind + "'"));
        }
    }

    private void message(Handle h, String transaction, JSONObject body, JSONObject jsep) {
        String request = body == null ? "" : body.optString("request");
        switch (request) {
            case "join" -> {
                // Any room id is accepted here, and a room exists as soon as a handle names it.
                // The videoroom plugin refuses a join to a room that was never created, with error
                // 426.
                h.room = body.get("room").toString();
                if ("subscriber".equals(body.optString("ptype"))) {
                    h.publisher = false;
                    subscribe(h, body.optJSONArray("streams"));
                    event(h, transaction, data(h, "attached").put("streams", subscribedStreams(h)), offer(h));
                } else {
                    h.publisher = true;
                    // The id given in a publisher's join becomes only its display name here, and
                    // the feed id is always "feed-" plus the handle id. The videoroom uses the id
                    // given in the join as the feed id.
                    h.display = body.optString("id", body.optString("display"));
                    h.feedId = "feed-" + h.id;
                    event(h, transaction, data(h, "joined").put("id", h.feedId).put("publishers", publishers(h)), null);
                }
            }
            case "publish", "configure" -> {
                if (!h.publisher) {
                    event(h, transaction, data(h, "event").put("configured", "ok"), null);
                    return;
                }
                if (jsep != null) {
                    h.data = jsep.optString("sdp").contains("m=application");
                    h.streams.clear();
                    h.streams.addAll(streamsOf(jsep.optString("sdp")));
                }
                for (JSONObject stream : h.streams) {
                    String type = stream.getString("type");
                    if (body.has(type)) stream.put("disabled", !body.getBoolean(type));
                }
                JSONObject answer = jsep == null ? null : new JSONObject().put("type", "answer").put("sdp", withData(sdp(h.streams, "recvonly"), h, h.data));
                event(h, transaction, data(h, "event").put("configured", "ok"), answer);
                // The webrtcup event goes out as soon as the answer is sent, with no connection
                // behind it. Janus sends webrtcup only once ICE and DTLS have completed.
                if (jsep != null) send(h.session.socket, new JSONObject().put("janus", "webrtcup").put("session_id", h.session.id).put("sender", h.id));
                for (Handle other : members(h)) {
                    if (other.publisher) event(other, null, data(other, "event").put("publishers", new JSONArray().put(publisher(h))), null);
                }
                for (Handle other : members(h)) {
                    if (!other.publisher && subscribesTo(other, h.feedId)) event(other, null, data(other, "updated").put("streams", subscribedStreams(other)), offer(other));
                }
            }
            case "subscribe" -> {
                if (h.publisher) {
                    // A publisher's own stream: nothing to add, the room's feeds come as publisher events.
                    event(h, transaction, data(h, "event"), null);
                    return;
                }
                subscribe(h, body.optJSONArray("streams"));
                event(h, transaction, data(h, "updated").put("streams", subscribedStreams(h)), offer(h));
            }
            case "start" -> {
                event(h, transaction, data(h, "event").put("started", "ok"), null);
                // Start sends webrtcup immediately and ignores any answer in the jsep. In Janus, a
                // subscriber's webrtcup follows only after its answer has led to a completed ICE
                // and DTLS connection.
                send(h.session.socket, new JSONObject().put("janus", "webrtcup").put("session_id", h.session.id).put("sender", h.id));
            }
            case "unpublish", "leave" -> {
                // Unpublish does the same as leave here: other publishers hear "leaving" and the
                // handle drops out of its room. The videoroom keeps an unpublished participant in
                // the room and tells the others "unpublished" instead.
                leave(h);
                event(h, transaction, data(h, "event").put(request.equals("leave") ? "leaving" : "unpublished", "ok"), null);
            }
            default -> event(h, transaction, data(h, "event").put("error_code", 422).put("error", "Unknown request '" + request + "'"), null);
        }
    }

    private void subscribe(Handle h, JSONArray streams) {
        if (streams == null) return;
        for (int i = 0; i < streams.length(); i++) {
            JSONObject s = streams.getJSONObject(i);
            String feed = s.get("feed").toString();
            Handle pub = feed(h.room, feed);
            // A feed that is not published in the room is skipped without error. The videoroom
            // refuses a subscription to a feed that does not exist, with "No such feed".
            if (pub == null) continue;
            for (JSONObject stream : pub.streams) {
                String mid = stream.getString("mid");
                boolean wanted = !s.has("mid") || s.get("mid").toString().equals(mid);
                boolean already = h.subscribed.stream().anyMatch(x -> x[0].equals(feed) && x[1].equals(mid));
                if (wanted && !already) h.subscribed.add(new String[] {feed, mid});
            }
        }
    }

    /** The subscriber's streams, one m-line each, as the videoroom lists them. */
    private JSONArray subscribedStreams(Handle h) {
        JSONArray out = new JSONArray();
        int mindex = 0;
        for (String[] sub : h.subscribed) {
            Handle pub = feed(h.room, sub[0]);
            JSONObject stream = pub == null ? null : pub.streams.stream().filter(x -> x.getString("mid").equals(sub[1])).findFirst().orElse(null);
            if (stream == null) continue;
            out.put(new JSONObject().put("mindex", mindex).put("mid", String.valueOf(mindex)).put("type", stream.getString("type"))
                    .put("feed_id", pub.feedId).put("feed_mid", sub[1]).put("feed_mindex", stream.getInt("mindex")).put("feed_display", pub.display)
                    .put("active", !stream.optBoolean("disabled")));
            mindex++;
        }
        return out;
    }

    private JSONObject offer(Handle h) {
        List<JSONObject> lines = new ArrayList<>();
        JSONArray streams = subscribedStreams(h);
        for (int i = 0; i < streams.length(); i++) lines.add(streams.getJSONObject(i));
        return new JSONObject().put("type", "offer").put("sdp", withData(sdp(lines, "sendonly"), h, true));
    }

    /** The SDP with the data line naming this server as the handle's data transport (when [data]). */
    private String withData(String sdp, Handle h, boolean data) {
        if (!data) return sdp;
        return sdp + "m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\na=mid:" + (sdp.split("\r\nm=").length - 1) + "\r\na=ice-ufrag:" + h.id
                + "\r\na=candidate:1 1 tcp 2130706431 127.0.0.1 " + getPort() + " typ host\r\n";
    }

    /** A publisher's data message goes to the room's subscribers of the other sessions. */
    private void relay(long handleId, String text) {
        Handle from = handle(handleId);
        if (from == null || !from.publisher || !from.data) return;
        for (Handle other : members(from)) {
            if (other.publisher || other.session == from.session) continue;
            dataLinks.forEach((conn, id) -> {
                if (id == other.id && conn.isOpen()) conn.send(text);
            });
        }
    }

    private Handle handle(long id) {
        for (Session s : sessions.values()) {
            if (s.handles.containsKey(id)) return s.handles.get(id);
        }
        return null;
    }

    /** The m-lines of an SDP: type, mid, mindex, and disabled where the line is inactive. */
    static List<JSONObject> streamsOf(String sdp) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject current = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                String type = line.substring(2).split(" ")[0];
                current = type.equals("audio") || type.equals("video")
                        ? new JSONObject().put("type", type).put("mindex", out.size()).put("mid", String.valueOf(out.size())).put("disabled", false)
                        : null;
                if (current != null) out.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current.put("mid", line.substring(6).trim());
            } else if (current != null && line.equals("a=inactive")) {
                current.put("disabled", true);
            }
        }
        return out;
    }

    private static String sdp(List<JSONObject> streams, String direction) {
        StringBuilder b = new StringBuilder("v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (JSONObject s : streams) {
            // Each generated m-line has a fixed port and payload type, and carries no ICE
            // credentials, candidates or DTLS fingerprint. An SDP from Janus carries its real
            // transport details.
            b.append("m=").append(s.getString("type")).append(" 9 UDP/TLS/RTP/SAVPF 0\r\na=mid:").append(s.getString("mid")).append("\r\na=")
                    .append(s.optBoolean("disabled") || !s.optBoolean("active", true) ? "inactive" : direction).append("\r\n");
        }
        return b.toString();
    }

    private JSONObject publisher(Handle h) {
        JSONArray streams = new JSONArray();
        for (JSONObject s : h.streams) streams.put(new JSONObject(s.toString()));
        return new JSONObject().put("id", h.feedId).put("display", h.display).put("streams", streams);
    }

    /** The room's other publishers that publish something. */
    private JSONArray publishers(Handle h) {
        JSONArray out = new JSONArray();
        for (Handle other : members(h)) {
            if (other.publisher && (!other.streams.isEmpty() || other.data)) out.put(publisher(other));
        }
        return out;
    }

    private List<Handle> members(Handle h) {
        List<Handle> out = new ArrayList<>();
        for (Session s : sessions.values()) {
            for (Handle other : s.handles.values()) {
                if (other != h && h.room != null && h.room.equals(other.room)) out.add(other);
            }
        }
        return out;
    }

    private Handle feed(String room, String feedId) {
        for (Session s : sessions.values()) {
            for (Handle h : s.handles.values()) {
                if (h.publisher && feedId.equals(h.feedId) && room.equals(h.room)) return h;
            }
        }
        return null;
    }

    private static boolean subscribesTo(Handle h, String feedId) {
        return h.subscribed.stream().anyMatch(x -> x[0].equals(feedId));
    }

    /** A publisher that leaves is taken off its room: the others hear `leaving`, its subscribers an update. */
    private void leave(Handle h) {
        if (h.room == null) return;
        if (h.publisher && h.feedId != null) {
            List<Handle> others = members(h);
            String feedId = h.feedId;
            h.streams.clear();
            h.room = null;
            for (Handle other : others) {
                if (other.publisher) {
                    event(other, null, data(other, "event").put("leaving", feedId), null);
                } else if (other.subscribed.removeIf(x -> x[0].equals(feedId))) {
                    event(other, null, data(other, "updated").put("streams", subscribedStreams(other)), offer(other));
                }
            }
        }
        h.room = null;
    }

    private void destroy(Session session) {
        for (Handle h : new ArrayList<>(session.handles.values())) leave(h);
        sessions.remove(session.id);
    }

    private static JSONObject data(Handle h, String videoroom) {
        return new JSONObject().put("videoroom", videoroom).put("room", h.room);
    }

    private void event(Handle h, String transaction, JSONObject data, JSONObject jsep) {
        JSONObject out = new JSONObject().put("janus", "event").put("session_id", h.session.id).put("sender", h.id)
                .put("plugindata", new JSONObject().put("plugin", "janus.plugin.videoroom").put("data", data));
        if (transaction != null) out.put("transaction", transaction);
        if (jsep != null) out.put("jsep", jsep);
        send(h.session.socket, out);
    }

    private static JSONObject success(String transaction, long id) {
        return new JSONObject().put("janus", "success").put("transaction", transaction).put("data", new JSONObject().put("id", id));
    }

    private static JSONObject ack(Session session, String transaction) {
        return new JSONObject().put("janus", "ack").put("session_id", session.id).put("transaction", transaction);
    }

    private static JSONObject error(String transaction, int code, String reason) {
        return new JSONObject().put("janus", "error").put("transaction", transaction)
                .put("error", new JSONObject().put("code", code).put("reason", reason));
    }

    private static void send(WebSocket conn, JSONObject message) {
        if (conn.isOpen()) conn.send(message.toString());
    }
}
