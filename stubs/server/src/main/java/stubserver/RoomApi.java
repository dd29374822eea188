// Stand-in for the backend's room API (app RoomApi and DefaultChatSoundsApi, plus the calls RoomService,
// RoomRepository2 and LobbyService make): rooms, membership, join rules, invites, video server, cameras.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.State.Room;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class RoomApi {
    /** The catalogue of default chat sounds: a trigger word and the sound's address (path on this server). */
    private static final String[][] SOUNDS = {{"airhorn", "airhorn"}, {"applause", "clap"}, {"drumroll", "drumroll"},
            {"tada", "tada"}};

    static void register(StubServer s) {
        s.route("GET", "room/defaultChatSounds", r -> defaultChatSounds(s));
        s.route("GET", "media/sounds/{name}", r -> silence());
        s.route("GET", "rooms", RoomApi::list);
        s.route("GET", "memberships", RoomApi::memberships);
        s.route("POST", "room", RoomApi::create);
        s.route("POST", "camera", RoomApi::spawnCamera);
        s.route("GET", "room/{id}", r -> summary(visible(r), r.uid()));
        s.route("PATCH", "room/{id}", RoomApi::update);
        s.route("POST", "room/{id}", RoomApi::join);
        s.route("DELETE", "room/{id}", RoomApi::delete);
        s.route("POST", "room/{id}/leave", RoomApi::leave);
        s.route("GET", "room/{id}/canJoin", r -> new JSONObject().put("isAllowed", allowed(find(r, r.param("id")), r.uid())));
        s.route("GET", "room/{id}/videoServer", RoomApi::videoServer);
        s.route("POST", "room/{id}/invite", RoomApi::invite);
    }

    static Room find(Req r, String id) {
        Room room = r.state.rooms.get(id);
        if (room == null) throw new Fail(404, "no room " + id);
        BoardsApi.readName(room);
        return room;
    }

    static Room newRoom(State state, String creator, String title) {
        Room room = new Room(State.newId(), creator);
        room.title = title;
        room.members.add(creator);
        state.rooms.put(room.id, room);
        watchWaitlist(state, room);
        return room;
    }

    /** Open rooms, members, invitees and those the host let in from the waitlist may enter. */
    static boolean allowed(Room room, String uid) {
        return room.joinModeOpen || room.members.contains(uid) || room.invited.contains(uid);
    }

    /**
     * As the backend follows a room's waitlist (the Realtime Database's waitlist/{room}/{uid}, which the app writes): one
     * the host lets in (state allowed) may enter, also once their app has taken the entry away. Only where the app runs
     * in this process (launcher, tests): standalone there is no waitlist.
     */
    private static void watchWaitlist(State state, Room room) {
        try {
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference("waitlist/" + room.id)
                    .addValueEventListener(new com.google.firebase.database.ValueEventListener() {
                        @Override
                        public void onDataChange(com.google.firebase.database.DataSnapshot waitlist) {
                            synchronized (state) {
                                for (com.google.firebase.database.DataSnapshot user : waitlist.getChildren()) {
                                    if ("allowed".equals(user.child("state").getValue())) room.invited.add(user.getKey());
                                }
                            }
                        }

                        @Override
                        public void onCancelled(com.google.firebase.database.DatabaseError error) {
                        }
                    });
        } catch (NoClassDefFoundError standalone) {
            // no app in this process
        }
    }

    /** A RoomSummary as the given user sees it. */
    static JSONObject summary(Room room, String me) {
        BoardsApi.readName(room);
        JSONObject o = new JSONObject().put("id", room.id).put("creator", room.creator)
                .put("role", room.creator.equals(me) ? "owner" : "member").put("pushEnabled", room.push.getOrDefault(me, true));
        if (room.title != null) o.put("title", room.title);
        if (room.groupId != null) o.put("groupId", room.groupId);
        if (room.background != null) o.put("background", room.background);
        if (room.url != null) o.put("urlAlias", room.url);
        if (room.lastAccess.containsKey(me)) o.put("lastAccess", room.lastAccess.get(me));
        return o;
    }

    private static JSONArray mine(Req r, int limit) {
        String me = r.uid();
        List<Room> rooms = new ArrayList<>();
        for (Room room : r.state.rooms.values()) if (room.members.contains(me)) rooms.add(room);
        rooms.sort((a, b) -> b.lastAccess.getOrDefault(me, b.createdAt).compareTo(a.lastAccess.getOrDefault(me, a.createdAt)));
        JSONArray out = new JSONArray();
        for (Room room : rooms.subList(0, Math.min(limit, rooms.size()))) out.put(summary(room, me));
        return out;
    }

    private static Object list(Req r) {
        return new JSONObject().put("rooms", mine(r, r.queryInt("limit", Integer.MAX_VALUE)));
    }

    private static Object memberships(Req r) {
        return new JSONObject().put("result", mine(r, Integer.MAX_VALUE));
    }

    private static Object create(Req r) {
        String uid = r.str("uid") != null ? r.str("uid") : r.uid();
        if (!uid.equals(r.uid())) throw new Fail(403, "uid is not the signed-in user");
        Room room = newRoom(r.state, uid, r.str("name"));
        room.joinModeOpen = r.body.optBoolean("joinModeOpen", true);
        room.allowAnonymous = r.body.optBoolean("allowAnonymous", false);
        room.templateBoardId = r.str("templateBoardId");
        room.url = r.str("url");
        if (r.body.has("background") && !r.body.isNull("background")) room.background = r.body.get("background");
        room.lastAccess.put(uid, State.now());
        BoardsApi.mirror(room);
        return new JSONObject().put("roomId", room.id);
    }

    /** A room its members, its invitees and (when open) anyone may look at. */
    private static Room visible(Req r) {
        Room room = find(r, r.param("id"));
        if (!allowed(room, r.uid())) throw new Fail(403, "not a member of " + room.id);
        return room;
    }

    /** The owner's settings update (RoomUpdateDto): the name, the image and the access are kept; absent fields stay. */
    private static Object update(Req r) {
        Room room = find(r, r.param("id"));
        if (!room.creator.equals(r.uid())) throw new Fail(403, "only the owner changes " + room.id);
        if (r.str("name") != null) room.title = r.str("name");
        if (r.str("imageUrl") != null) room.background = r.str("imageUrl");
        if (r.str("access") != null) room.joinModeOpen = r.str("access").equals("open");
        BoardsApi.mirror(room);
        return null;
    }

    private static Object join(Req r) {
        Room room = find(r, r.param("id"));
        String me = r.uid();
        if (!allowed(room, me)) throw new Fail(403, "the room is not open");
        room.members.add(me);
        room.invited.remove(me);
        room.lastAccess.put(me, State.now());
        BoardsApi.mirror(room);
        return null;
    }

    /** The owner deletes the room for everyone: it leaves every member's rooms, with its cameras and its board. */
    private static Object delete(Req r) {
        Room room = find(r, r.param("id"));
        if (!room.creator.equals(r.uid())) throw new Fail(403, "only the owner deletes " + room.id);
        r.state.rooms.remove(room.id);
        r.state.cameras.values().removeIf(c -> room.id.equals(c.optString("currentBoardId")));
        BoardsApi.remove(room);
        return null;
    }

    private static Object leave(Req r) {
        Room room = find(r, r.param("id"));
        if (!room.members.remove(r.uid())) throw new Fail(404, "not a member of " + room.id);
        r.state.cameras.values().removeIf(c -> room.id.equals(c.optString("currentBoardId")) && r.uid().equals(c.optString("uid")));
        return null;
    }

    /** Every room is served by the one media server here, named by the stub.videoServer property. */
    private static Object videoServer(Req r) {
        Room room = find(r, r.param("id"));
        if (!allowed(room, r.uid())) throw new Fail(403, "the room is not open");
        return new JSONObject().put("name", System.getProperty("stub.videoServer", "local"));
    }

    private static Object invite(Req r) {
        Room room = find(r, r.param("id"));
        if (!room.members.contains(r.uid())) throw new Fail(403, "not a member of " + room.id);
        JSONArray ids = r.body.optJSONArray("ids");
        if (ids == null) throw new Fail(400, "ids is required");
        for (int i = 0; i < ids.length(); i++) if (!room.members.contains(ids.getString(i))) room.invited.add(ids.getString(i));
        return null;
    }

    /**
     * Registers the caller's camera in a room; one camera per user and room. The app enters a room it may join (canJoin)
     * and spawns its camera with no join call before: one who may enter becomes a member here.
     */
    private static Object spawnCamera(Req r) {
        if (!r.need("uid").equals(r.uid())) throw new Fail(403, "uid is not the signed-in user");
        Room room = find(r, r.need("currentBoardId"));
        if (!allowed(room, r.uid())) throw new Fail(403, "the room is not open");
        if (room.members.add(r.uid())) {
            room.invited.remove(r.uid());
            BoardsApi.mirror(room);
        }
        r.state.cameras.entrySet().removeIf(c -> room.id.equals(c.getValue().optString("currentBoardId"))
                && r.uid().equals(c.getValue().optString("uid")) && BoardsApi.removeCamera(room, c.getKey()));
        String id = State.newId();
        JSONObject camera = new JSONObject(r.body.toString()).put("createdAt", State.now());
        r.state.cameras.put(id, camera);
        int index = (int) r.state.cameras.values().stream().filter(c -> room.id.equals(c.optString("currentBoardId"))).count() - 1;
        BoardsApi.camera(room, id, r.uid(), camera.optBoolean("isVideoOn"), camera.optBoolean("isAudioOn"), index);
        return new JSONObject().put("cameraDocId", id);
    }

    private static Object defaultChatSounds(StubServer s) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < SOUNDS.length; i++) {
            out.put(new JSONObject().put("id", i + 1).put("token", i + 1).put("trigger", SOUNDS[i][0])
                    .put("url", s.baseUrl() + "/media/sounds/" + SOUNDS[i][1] + ".wav"));
        }
        return new JSONObject().put("defaultChatSounds", out).put("success", true);
    }

    /** Placeholder sound: a quarter second of silence, 8 kHz 8-bit mono WAV. */
    private static StubServer.Raw silence() {
        int n = 2000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 128);
        return new StubServer.Raw(200, "audio/wav", b.array());
    }
}
