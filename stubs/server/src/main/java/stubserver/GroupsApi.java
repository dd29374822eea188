// Stand-in for the backend's groups API (app GroupsApi, plus the group lookups GroupsRepository calls): groups with
// members, roles, a group chat and rooms.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.State.Chat;
import stubserver.State.Group;
import stubserver.State.Room;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * Registers the group routes, each reading or changing the shared State's groups, chats and rooms.
 * find, member and admin are the access checks many handlers start with: 404 for a missing group,
 * and 403 when the caller is not a member or, for admin, not the owner. addMember keeps a group's
 * member map and its chat's member set in step and skips users already present; removeMember
 * undoes both. group and list build responses through common, which adds boards, members and the
 * caller's unread count (0 for a non-member). notify sends a "group" socket event to every member
 * after many changes. Deleting a group detaches its rooms rather than removing them.
 */
final class GroupsApi {
    static void register(StubServer s) {
        s.route("GET", "groups", GroupsApi::list);
        s.route("POST", "groups", GroupsApi::create);
        s.route("GET", "groups/{id}/preview", GroupsApi::preview);
        s.route("GET", "groups/{id}", r -> group(r.state, member(r, r.param("id")), r.uid()));
        s.route("PUT", "groups/{id}", GroupsApi::update);
        s.route("DELETE", "groups/{id}", GroupsApi::delete);
        s.route("POST", "groups/{id}/invite", GroupsApi::join);
        s.route("POST", "groups/{id}/members", GroupsApi::addMembers);
        s.route("PUT", "groups/{groupId}/members/{userId}", GroupsApi::updateMember);
        s.route("DELETE", "groups/{groupId}/members/{userId}", GroupsApi::removeMember);
        s.route("POST", "groups/{groupId}/rooms", GroupsApi::createRoom);
        s.route("POST", "groups/{groupId}/transferRoom/{roomId}", GroupsApi::transferRoom);
        s.route("DELETE", "groups/{groupId}/rooms/{roomId}", GroupsApi::removeRoom);
    }

    /** Tells each member of the group over the realtime socket that it changed: "group" {type, groupId}. */
    private static void notify(State state, Group g, String type) {
        JSONObject event = new JSONObject().put("type", type).put("groupId", g.id);
        for (String uid : g.members.keySet()) state.socket.emit(uid, "group", event);
    }

    static Group find(Req r, String id) {
        Group g = r.state.groups.get(id);
        if (g == null) throw new Fail(404, "no group " + id);
        return g;
    }

    static Group member(Req r, String id) {
        Group g = find(r, id);
        if (!g.members.containsKey(r.uid())) throw new Fail(403, "not a member of " + id);
        return g;
    }

    private static Group admin(Req r, String id) {
        Group g = member(r, id);
        if (!"owner".equals(g.members.get(r.uid()).optString("role"))) throw new Fail(403, "only the owner may do this");
        return g;
    }

    private static void addMember(State state, Group g, String uid, String role) {
        if (g.members.containsKey(uid)) return;
        g.members.put(uid, new JSONObject().put("role", role).put("isNotificationsOn", true));
        state.chats.get(g.chatId).members.add(uid);
        g.updatedAt = State.now();
    }

    private static JSONArray members(State state, Group g) {
        JSONArray a = new JSONArray();
        g.members.forEach((uid, m) -> a.put(StubServer.copy(m, state.userSummary(uid), "role", "isNotificationsOn")));
        return a;
    }

    private static JSONArray boards(State state, Group g, String me) {
        JSONArray a = new JSONArray();
        for (String id : g.rooms) {
            Room room = state.rooms.get(id);
            if (room != null) a.put(RoomApi.summary(room, me));
        }
        return a;
    }

    private static void common(State state, Group g, String me, JSONObject o) {
        JSONObject mine = g.members.get(me);
        Chat chat = state.chats.get(g.chatId);
        o.put("id", g.id).put("groupName", g.name).put("createdAt", g.createdAt).put("updatedAt", g.updatedAt)
                .put("boards", boards(state, g, me)).put("members", members(state, g)).put("inviteCode", g.inviteCode)
                .put("unreadCount", mine == null ? 0 : ChatApi.unread(chat, me))
                .put("isNotificationsOn", mine != null && mine.optBoolean("isNotificationsOn", true));
        if (g.theme != null) o.put("theme", g.theme);
        if (g.background != null) o.put("background", g.background);
        if (g.vibeId != null) o.put("vibeId", g.vibeId);
    }

    /** The full Group: its chat summary, the caller's role and last access. */
    static JSONObject group(State state, Group g, String me) {
        JSONObject o = new JSONObject();
        common(state, g, me, o);
        Chat chat = state.chats.get(g.chatId);
        JSONObject c = new JSONObject().put("id", chat.id).put("title", g.name).put("createdAt", chat.createdAt)
                .put("updatedAt", chat.updatedAt).put("messages", StubServer.array(chat.messages));
        if (chat.lastRead.containsKey(me)) c.put("lastReadMessageId", chat.lastRead.get(me));
        if (g.background != null) c.put("background", g.background);
        o.put("chat", c);
        JSONObject mine = g.members.get(me);
        if (mine != null) o.put("role", mine.optString("role"));
        String last = null;
        for (String id : g.rooms) {
            Room room = state.rooms.get(id);
            String t = room == null ? null : room.lastAccess.get(me);
            if (t != null && (last == null || t.compareTo(last) > 0)) last = t;
        }
        if (last != null) o.put("lastAccess", last);
        return o;
    }

    private static Object list(Req r) {
        String me = r.uid();
        JSONArray out = new JSONArray();
        for (Group g : r.state.groups.values()) {
            if (!g.members.containsKey(me)) continue;
            JSONObject o = new JSONObject().put("chatId", g.chatId);
            common(r.state, g, me, o);
            String read = r.state.chats.get(g.chatId).lastRead.get(me);
            if (read != null) o.put("lastReadMessageId", read);
            out.put(o);
        }
        return new JSONObject().put("groups", out);
    }

    private static Object create(Req r) {
        String me = r.uid();
        Chat chat = new Chat(State.newId());
        Group g = new Group(State.newId(), chat.id);
        g.name = r.str("name");
        g.vibeId = r.need("vibeId");
        chat.groupId = g.id;
        chat.title = g.name;
        r.state.chats.put(chat.id, chat);
        r.state.groups.put(g.id, g);
        addMember(r.state, g, me, "owner");
        JSONArray ids = r.body.optJSONArray("userIds");
        for (int i = 0; ids != null && i < ids.length(); i++) addMember(r.state, g, ids.getString(i), "member");
        notify(r.state, g, "updated");
        return new JSONObject().put("group", group(r.state, g, me));
    }

    /** What an invite link shows before joining: the group's id, name and theme, for a matching invite code. */
    private static Object preview(Req r) {
        Group g = find(r, r.param("id"));
        if (!g.members.containsKey(r.uid()) && !g.inviteCode.equals(r.query("inviteCode"))) throw new Fail(403, "bad invite code");
        JSONObject o = new JSONObject().put("groupId", g.id).put("name", g.name).put("memberCount", g.members.size());
        if (g.theme != null) o.put("theme", g.theme);
        return o;
    }

    private static Object update(Req r) {
        Group g = member(r, r.param("id"));
        if (r.body.has("name")) {
            g.name = r.str("name");
            r.state.chats.get(g.chatId).title = g.name;
        }
        if (r.body.has("background")) g.background = r.body.isNull("background") ? null : r.body.get("background");
        if (r.body.has("theme")) g.theme = r.body.isNull("theme") ? null : r.body.get("theme");
        g.updatedAt = State.now();
        notify(r.state, g, "updated");
        return null;
    }

    private static Object delete(Req r) {
        Group g = admin(r, r.param("id"));
        notify(r.state, g, "removed");
        r.state.groups.remove(g.id);
        r.state.chats.remove(g.chatId);
        for (String id : g.rooms) {
            Room room = r.state.rooms.get(id);
            if (room != null) room.groupId = null;
        }
        return null;
    }

    /** Joining: the caller becomes a member. */
    private static Object join(Req r) {
        Group g = find(r, r.param("id"));
        String status = g.members.containsKey(r.uid()) ? "alreadyMember" : "joined";
        addMember(r.state, g, r.uid(), "member");
        notify(r.state, g, "updated");
        return new JSONObject().put("group", group(r.state, g, r.uid())).put("status", status);
    }

    private static Object addMembers(Req r) {
        Group g = member(r, r.param("id"));
        JSONArray ids = r.body.optJSONArray("userIds");
        if (ids == null) throw new Fail(400, "userIds is required");
        for (int i = 0; i < ids.length(); i++) addMember(r.state, g, ids.getString(i), "member");
        notify(r.state, g, "updated");
        return null;
    }

    /** Members change their own settings; the owner may also change roles. */
    private static Object updateMember(Req r) {
        Group g = member(r, r.param("groupId"));
        String uid = r.param("userId");
        JSONObject m = g.members.get(uid);
        if (m == null) throw new Fail(404, "no member " + uid);
        boolean owner = "owner".equals(g.members.get(r.uid()).optString("role"));
        if (!owner && (!uid.equals(r.uid()) || !r.body.isNull("role"))) throw new Fail(403, "only the owner may do this");
        // A field sent as null is left as it is.
        for (java.util.Iterator<String> it = r.body.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!r.body.isNull(k)) m.put(k, r.body.get(k));
        }
        return null;
    }

    /** Members leave themselves; the owner may remove anyone else. */
    private static Object removeMember(Req r) {
        Group g = member(r, r.param("groupId"));
        String uid = r.param("userId");
        if (!g.members.containsKey(uid)) throw new Fail(404, "no member " + uid);
        if (!uid.equals(r.uid()) && !"owner".equals(g.members.get(r.uid()).optString("role"))) {
            throw new Fail(403, "only the owner may remove others");
        }
        g.members.remove(uid);
        r.state.chats.get(g.chatId).members.remove(uid);
        g.updatedAt = State.now();
        r.state.socket.emit(uid, "group", new JSONObject().put("type", "removed").put("groupId", g.id));
        notify(r.state, g, "updated");
        return null;
    }

    private static Object createRoom(Req r) {
        Group g = member(r, r.param("groupId"));
        Room room = RoomApi.newRoom(r.state, r.uid(), r.str("name") != null ? r.str("name") : g.name);
        room.groupId = g.id;
        room.members.addAll(g.members.keySet());
        g.rooms.add(room.id);
        BoardsApi.mirror(room);
        g.updatedAt = State.now();
        notify(r.state, g, "updated");
        return new JSONObject().put("roomId", room.id);
    }

    /** Moves one of the caller's rooms into the group. */
    private static Object transferRoom(Req r) {
        Group g = member(r, r.param("groupId"));
        Room room = RoomApi.find(r, r.param("roomId"));
        if (!room.creator.equals(r.uid())) throw new Fail(403, "only the room's creator may move it");
        Group old = room.groupId == null ? null : r.state.groups.get(room.groupId);
        if (old != null) old.rooms.remove(room.id);
        room.groupId = g.id;
        room.members.addAll(g.members.keySet());
        g.rooms.add(room.id);
        return null;
    }

    private static Object removeRoom(Req r) {
        Group g = member(r, r.param("groupId"));
        if (!g.rooms.remove(r.param("roomId"))) throw new Fail(404, "no room " + r.param("roomId") + " in the group");
        Room room = r.state.rooms.get(r.param("roomId"));
        if (room != null) room.groupId = null;
        return null;
    }
}
