// Stand-in for the backend's emotes API (app EmoteApi): default emotes, sticker packs and each user's own emotes.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class EmoteApi {
    /** Sticker packs: id, label, sticker names (each served as a placeholder image by GifApi's media route). */
    private static final String[][] PACKS = {{"basics", "Basics", "wave", "heart", "star"}, {"moods", "Moods", "happy", "sleepy"}};
    private static final String[] DEFAULTS = {"fire", "clap", "laugh"};

    static void register(StubServer s) {
        s.route("POST", "emotes", EmoteApi::add);
        s.route("GET", "emotes/stickerPacks", r -> stickerPacks(s));
        s.route("POST", "emotes/remove", EmoteApi::remove);
        s.route("GET", "emotes", r -> new JSONObject().put("defaults", defaults(s)).put("emotes", StubServer.array(own(r))));
    }

    private static List<JSONObject> own(Req r) {
        return r.state.emotes.computeIfAbsent(r.uid(), k -> new ArrayList<>());
    }

    private static JSONArray defaults(StubServer s) {
        JSONArray a = new JSONArray();
        for (String name : DEFAULTS) a.put(new JSONObject().put("url", s.baseUrl() + "/media/emotes/" + name + ".gif").put("type", "library"));
        return a;
    }

    private static Object stickerPacks(StubServer s) {
        JSONArray packs = new JSONArray();
        for (String[] p : PACKS) {
            JSONArray emotes = new JSONArray();
            for (int i = 2; i < p.length; i++) {
                emotes.put(new JSONObject().put("url", s.baseUrl() + "/media/stickers/" + p[i] + ".gif").put("type", "library")
                        .put("stickerPack", p[0]));
            }
            packs.put(new JSONObject().put("id", p[0]).put("label", p[1]).put("emotes", emotes));
        }
        return new JSONObject().put("stickerPacks", packs);
    }

    /** Adds an emote to the caller's set; adding the same url again replaces it. */
    private static Object add(Req r) {
        String url = r.need("url");
        List<JSONObject> own = own(r);
        own.removeIf(e -> e.getString("url").equals(url));
        own.add(StubServer.copy(r.body, new JSONObject(), "url", "type", "stickerPack", "name"));
        return null;
    }

    private static Object remove(Req r) {
        String url = r.need("url");
        if (!own(r).removeIf(e -> e.getString("url").equals(url))) throw new Fail(404, "no emote " + url);
        return null;
    }
}
