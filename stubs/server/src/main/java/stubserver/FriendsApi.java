// Stand-in for the backend's friends API (app FriendsApi): requests, approval, ignore, removal, suggestions.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.State.Friendship;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class FriendsApi {
    static void register(StubServer s) {
        s.route("GET", "friends", FriendsApi::list);
        s.route("POST", "friends/request", FriendsApi::request);
        s.route("POST", "friends/request/approve", r -> answer(r, "accepted"));
        s.route("POST", "friends/request/ignore", r -> answer(r, "ignored"));
        s.route("GET", "v2/friends/suggest", FriendsApi::suggest);
        s.route("DELETE", "friends/{id}", FriendsApi::remove);
    }

    /** The other user named by the body: userId, receiver or requester. */
    private static String otherUser(Req r) {
        for (String k : new String[] {"userId", "receiver", "requester", "uid"}) {
            String v = r.str(k);
            if (v != null && !v.equals(r.uid())) return v;
        }
        return null;
    }

    /**
     * Writes the request as the backend does, to Firestore's friendRequests/{id} ({requester, receiver, status}), which the
     * app watches. Only where the app runs in this process (launcher, tests): standalone there is no Firestore.
     */
    private static void mirror(Friendship f) {
        try {
            java.util.Map<String, Object> doc = new java.util.HashMap<>();
            doc.put("requester", f.requester);
            doc.put("receiver", f.receiver);
            doc.put("status", f.status);
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("friendRequests").document(f.id).set(doc);
        } catch (NoClassDefFoundError standalone) {
            // no app in this process
        }
    }

    private static void unmirror(Friendship f) {
        try {
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("friendRequests").document(f.id).delete();
        } catch (NoClassDefFoundError standalone) {
            // no app in this process
        }
    }

    static JSONObject friendship(State state, Friendship f, String me) {
        return new JSONObject().put("id", f.id).put("requester", f.requester).put("receiver", f.receiver)
                .put("profile", state.userSummary(f.other(me))).put("createdAt", f.createdAt).put("updatedAt", f.updatedAt)
                .put("status", f.status);
    }

    private static Object list(Req r) {
        String me = r.uid();
        JSONArray out = new JSONArray();
        for (Friendship f : r.state.friendships) {
            if ("accepted".equals(f.status) && (f.requester.equals(me) || f.receiver.equals(me))) out.put(friendship(r.state, f, me));
        }
        return new JSONObject().put("friendships", out);
    }

    /** A request to someone who already asked the caller accepts theirs. */
    private static Object request(Req r) {
        String me = r.uid();
        String to = otherUser(r);
        if (to == null) throw new Fail(400, "userId is required");
        for (Friendship f : r.state.friendships) {
            if (!f.between(me, to)) continue;
            if ("accepted".equals(f.status)) throw new Fail(409, "already friends");
            if ("pending".equals(f.status) && f.requester.equals(me)) throw new Fail(409, "request already sent");
            if ("pending".equals(f.status)) {
                f.status = "accepted";
                f.updatedAt = State.now();
                mirror(f);
                return friendship(r.state, f, me);
            }
        }
        r.state.friendships.removeIf(f -> {
            if (f.between(me, to)) unmirror(f);
            return f.between(me, to);
        });
        Friendship f = new Friendship(State.newId(), me, to);
        r.state.friendships.add(f);
        mirror(f);
        return friendship(r.state, f, me);
    }

    /**
     * Approves or ignores a pending request, named by its id or by the other user. Ignoring a request the caller sent
     * withdraws it; only the receiver may approve.
     */
    private static Object answer(Req r, String status) {
        String me = r.uid();
        String id = r.str("friendshipId") != null ? r.str("friendshipId") : r.str("id");
        String other = otherUser(r);
        for (Friendship f : r.state.friendships) {
            boolean named = id != null ? f.id.equals(id) || f.between(me, id) : other != null && f.between(me, other);
            if (!named || !"pending".equals(f.status) || !(f.requester.equals(me) || f.receiver.equals(me))) continue;
            if ("accepted".equals(status) && !f.receiver.equals(me)) throw new Fail(403, "only the receiver may approve");
            f.status = status;
            f.updatedAt = State.now();
            mirror(f);
            return friendship(r.state, f, me);
        }
        throw new Fail(404, "no pending request");
    }

    private static Object remove(Req r) {
        String me = r.uid();
        String id = r.param("id");
        boolean removed = r.state.friendships.removeIf(f -> {
            // a friendship, or a request the caller sent (withdrawn)
            boolean gone = ("accepted".equals(f.status) || "pending".equals(f.status) && f.requester.equals(me))
                    && (f.id.equals(id) || f.between(me, id));
            if (gone) unmirror(f);
            return gone;
        });
        if (!removed) throw new Fail(404, "not friends with " + id);
        return null;
    }

    /** Friends of friends who are neither friends nor pending, most mutual friends first. */
    private static Object suggest(Req r) {
        ProfileApi.readAppProfiles(r.state);
        String me = r.uid();
        Set<String> friends = r.state.friendsOf(me);
        Map<String, Integer> mutual = new HashMap<>();
        for (String f : friends) {
            for (String ff : r.state.friendsOf(f)) {
                if (!ff.equals(me) && !friends.contains(ff)) mutual.merge(ff, 1, Integer::sum);
            }
        }
        for (Friendship f : r.state.friendships) {
            if ("pending".equals(f.status) && (f.requester.equals(me) || f.receiver.equals(me))) mutual.remove(f.other(me));
        }
        List<String> ids = new ArrayList<>(mutual.keySet());
        ids.sort((a, b) -> mutual.get(b) - mutual.get(a));
        JSONArray out = new JSONArray();
        // each as the app reads a suggestion: the user, and why (friends in common)
        for (String id : ids) {
            out.put(new JSONObject().put("user", r.state.userSummary(id).put("mutualFriends", mutual.get(id))).put("reason", "mutual_friend"));
        }
        return new JSONObject().put("suggestions", out);
    }
}
