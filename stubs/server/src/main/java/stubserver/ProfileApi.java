// Stand-in for the backend's profile API (app UserProfileApi): profile updates, username generation and validation,
// user search.
package stubserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class ProfileApi {
    private static final String USERNAME = "[a-z0-9][a-z0-9._]{2,19}";
    private static final int SEARCH_LIMIT = 20;

    static void register(StubServer s) {
        s.route("PATCH", "userProfiles/{userId}", ProfileApi::update);
        s.route("POST", "username/generate", ProfileApi::generate);
        s.route("POST", "username/validate", r -> {
            check(r.state, r.need("username"), r.uid());
            return null;
        });
        s.route("GET", "userProfiles", ProfileApi::search);
    }

    /** Refuses (400) a malformed username and (409) one another user holds (also in the app's Firestore). */
    static void check(State state, String username, String uid) {
        if (!username.matches(USERNAME)) {
            throw new Fail(400, "a username is 3 to 20 of a-z, 0-9, '.' and '_', starting with a letter or digit");
        }
        readAppProfiles(state);
        String holder = state.uidByUsername(username);
        if (holder != null && !holder.equals(uid)) throw new Fail(409, "username taken");
    }

    /** Merges the given fields into the caller's profile; a null value removes the field. */
    private static Object update(Req r) {
        String uid = r.param("userId");
        if (!uid.equals(r.uid())) throw new Fail(403, "may only update your own profile");
        if (r.body.has("username")) check(r.state, r.need("username"), uid);
        JSONObject profile = r.state.profile(uid);
        for (Iterator<String> it = r.body.keys(); it.hasNext(); ) {
            String k = it.next();
            if (r.body.isNull(k)) profile.remove(k);
            else profile.put(k, r.body.get(k));
        }
        return null;
    }

    /** A free, valid username made from the wanted one (lowercased, cleaned, a number added while taken). */
    private static Object generate(Req r) {
        String me = r.uid();
        String base = r.need("username").toLowerCase().replaceAll("\\s+", "_").replaceAll("[^a-z0-9._]", "")
                .replaceAll("^[._]+", "");
        if (base.length() < 3) base = "user" + base;
        if (base.length() > 16) base = base.substring(0, 16);
        String name = base;
        for (int n = 1; !free(r.state, name, me); n++) name = base + n;
        return new JSONObject().put("username", name);
    }

    private static boolean free(State state, String name, String uid) {
        String holder = state.uidByUsername(name);
        return holder == null || holder.equals(uid);
    }

    /** Users whose username or display name contains the query, prefix matches first. */
    private static Object search(Req r) {
        readAppProfiles(r.state);
        String me = r.uid();
        String q = r.query("searchQuery") == null ? "" : r.query("searchQuery").trim().toLowerCase().replaceFirst("^@", "");
        List<String> prefix = new ArrayList<>();
        List<String> contains = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : r.state.profiles.entrySet()) {
            if (q.isEmpty() || e.getKey().equals(me)) continue;
            String u = e.getValue().optString("username", "").toLowerCase();
            String d = e.getValue().optString("displayName", "").toLowerCase();
            if (u.startsWith(q) || d.startsWith(q)) prefix.add(e.getKey());
            else if (u.contains(q) || d.contains(q)) contains.add(e.getKey());
        }
        prefix.addAll(contains);
        JSONArray users = new JSONArray();
        for (String uid : prefix.subList(0, Math.min(SEARCH_LIMIT, prefix.size()))) users.put(r.state.userSummary(uid));
        return new JSONObject().put("users", users);
    }

    /**
     * Takes the profiles the app wrote to Firestore's userProfiles (as the backend's search index does): name, username
     * and avatar. Only where the app runs in this process (launcher, tests): standalone there is no Firestore.
     */
    static void readAppProfiles(State state) {
        List<com.google.firebase.firestore.DocumentSnapshot> documents = null;
        try {
            // the app writes its Firestore on its own thread: read again if a write came in between
            for (int attempt = 0; documents == null && attempt < 5; attempt++) {
                try {
                    documents = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("userProfiles").get()
                            .getResult().getDocuments();
                } catch (java.util.ConcurrentModificationException changed) {
                    // again
                }
            }
            if (documents == null) return;
            for (com.google.firebase.firestore.DocumentSnapshot d : documents) {
                JSONObject profile = state.profile(d.getId());
                for (String k : new String[] {"username", "displayName", "avatar"}) {
                    Object v = d.get(k);
                    if (v != null) profile.put(k, v instanceof Map<?, ?> m ? new JSONObject(m) : v);
                }
            }
        } catch (NoClassDefFoundError standalone) {
            // no app in this process
        }
    }
}
