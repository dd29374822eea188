// Stand-in for the search service (Typesense-style API, key in X-TYPESENSE-API-KEY): full-text search over the
// stand-in's users, rooms and groups.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class SearchApi {
    static void register(StubServer s) {
        s.route("GET", "typesense/collections/{collection}/documents/search", SearchApi::search);
    }

    static void checkKey(String given, String property) {
        String expected = System.getProperty(property);
        // With no stub.typesenseKey property set, any non-empty key passes, unlike Typesense,
        // which answers 401 to a key it does not hold.
        if (given == null || given.isEmpty() || expected != null && !expected.equals(given)) throw new Fail(401, "bad api key");
    }

    private static List<JSONObject> documents(State state, String collection) {
        List<JSONObject> docs = new ArrayList<>();
        switch (collection) {
            case "users", "userProfiles" -> state.profiles.forEach((uid, p) -> docs.add(
                    StubServer.copy(p, new JSONObject().put("id", uid).put("userId", uid), "username", "displayName", "avatar")));
            case "rooms", "boards" -> state.rooms.values().forEach(room -> docs.add(new JSONObject().put("id", room.id)
                    .put("title", room.title == null ? "" : room.title).put("creator", room.creator).put("isOpen", room.joinModeOpen)));
            case "groups" -> state.groups.values().forEach(g -> docs.add(new JSONObject().put("id", g.id)
                    .put("groupName", g.name == null ? "" : g.name).put("memberCount", g.members.size())));
            default -> throw new Fail(404, "no collection " + collection);
        }
        return docs;
    }

    /** q over the query_by fields (all text fields when absent), "*" matching all; prefix matches rank first. */
    private static Object search(Req r) {
        checkKey(r.header("X-TYPESENSE-API-KEY"), "stub.typesenseKey");
        String collection = r.param("collection");
        String q = r.query("q") == null ? "*" : r.query("q").trim().toLowerCase();
        String queryBy = r.query("query_by");
        int perPage = r.queryInt("per_page", 10);
        int page = Math.max(1, r.queryInt("page", 1));
        List<JSONObject> docs = documents(r.state, collection);
        List<JSONObject> prefix = new ArrayList<>();
        List<JSONObject> contains = new ArrayList<>();
        for (JSONObject d : docs) {
            if (q.equals("*") || q.isEmpty()) {
                prefix.add(d);
                continue;
            }
            int best = 0;
            for (java.util.Iterator<String> it = d.keys(); it.hasNext(); ) {
                String k = it.next();
                if (queryBy != null && !List.of(queryBy.split(",")).contains(k)) continue;
                if (!(d.opt(k) instanceof String v)) continue;
                String lower = v.toLowerCase();
                // Matching is a plain lowercase prefix or substring test on whole field values,
                // without the typo tolerance Typesense applies by default.
                if (lower.startsWith(q)) best = 2;
                else if (best == 0 && lower.contains(q)) best = 1;
            }
            if (best == 2) prefix.add(d);
            else if (best == 1) contains.add(d);
        }
        prefix.addAll(contains);
        JSONArray hits = new JSONArray();
        int from = Math.min((page - 1) * perPage, prefix.size());
        for (JSONObject d : prefix.subList(from, Math.min(from + perPage, prefix.size()))) {
            // Highlights stay empty here, while Typesense fills them with the matched snippets.
            hits.put(new JSONObject().put("document", d).put("highlights", new JSONArray()));
        }
        return new JSONObject().put("found", prefix.size()).put("out_of", docs.size()).put("page", page).put("hits", hits)
                .put("request_params", new JSONObject().put("collection_name", collection).put("q", q).put("per_page", perPage));
    }
}
