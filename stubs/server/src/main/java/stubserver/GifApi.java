// Stand-in for the GIF service (GIPHY-style API, the app's GiphyApi): search and trending for gifs, stickers, text and
// emoji with limit/offset, animated text, trending searches, and the placeholder images (one solid colour each) that
// all stand-in media URLs point at.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Req;

final class GifApi {
    /** kind, id, title, tags (comma separated); trending order is this order. */
    private static final String[][] ITEMS = {
            {"gifs", "g1", "Happy dance", "happy,dance,party"}, {"gifs", "g2", "Thumbs up", "yes,ok,thumbs"},
            {"gifs", "g3", "Cat typing", "cat,work,typing"}, {"gifs", "g4", "Mind blown", "wow,mind,blown"},
            {"gifs", "g5", "Dog high five", "dog,five,happy"}, {"stickers", "s1", "Heart sticker", "love,heart"},
            {"stickers", "s2", "Party hat", "party,birthday"}, {"stickers", "s3", "Sparkles", "wow,sparkle"},
            {"text", "t1", "Hello text", "hello,hi"}, {"text", "t2", "LOL text", "lol,funny"},
            {"emoji", "e1", "Smiling face", "smile,happy"}, {"emoji", "e2", "Crying laughing", "lol,funny"},
            {"emoji", "e3", "Fire", "fire,hot"}};

    static void register(StubServer s) {
        for (String kind : new String[] {"gifs", "stickers", "text"}) {
            s.route("GET", "giphy/v1/" + kind + "/search", r -> page(s, r, kind, r.query("q")));
            s.route("GET", "giphy/v1/" + kind + "/trending", r -> page(s, r, kind, null));
        }
        s.route("GET", "giphy/v2/emoji", r -> page(s, r, "emoji", null));
        s.route("GET", "giphy/v1/text/animate", r -> animate(s, r));
        s.route("GET", "giphy/v1/trending/searches", GifApi::trendingSearches);
        // Every media URL, including the .webp and .mp4 ones the items name, gets the same
        // solid-colour GIF sent as image/gif, where GIPHY serves real animations in the format the
        // URL names.
        s.route("GET", "media/{kind}/{name}", r -> gif(r.param("name")));
    }

    private static JSONObject item(StubServer s, String type, String id, String title, String media) {
        String base = s.baseUrl() + "/media/" + media;
        // Every rendition (original, fixed_width, fixed_height, preview_gif) shares one 200x200
        // image and set of files, where GIPHY's renditions differ in size and file.
        JSONObject image = new JSONObject().put("url", base + ".gif").put("webp", base + ".webp").put("mp4", base + ".mp4")
                .put("width", "200").put("height", "200");
        JSONObject images = new JSONObject().put("original", image).put("fixed_width", image).put("fixed_height", image)
                .put("preview_gif", image);
        return new JSONObject().put("type", type).put("id", id).put("title", title).put("images", images);
    }

    private static JSONObject response(JSONArray data, int total, int offset) {
        return new JSONObject().put("data", data)
                .put("pagination", new JSONObject().put("total_count", total).put("count", data.length()).put("offset", offset))
                .put("meta", new JSONObject().put("status", 200).put("msg", "OK"));
    }

    /** Items of one kind matching every word of q (all items, in trending order, when q is null), limit/offset paged. */
    private static Object page(StubServer s, Req r, String kind, String q) {
        SearchApi.checkKey(r.query("api_key"), "stub.giphyKey");
        String[] words = q == null ? new String[0] : q.toLowerCase().trim().split("\\s+");
        if (q != null && !q.isBlank()) r.state.gifSearches.merge(q.toLowerCase().trim(), 1, Integer::sum);
        List<String[]> found = new ArrayList<>();
        for (String[] it : ITEMS) {
            if (!it[0].equals(kind)) continue;
            String text = (it[2] + " " + it[3].replace(',', ' ')).toLowerCase();
            boolean all = true;
            // A hit needs each query word as a plain substring of the title or tags, kept in table
            // order, unlike GIPHY's relevance-ranked search.
            for (String w : words) all &= text.contains(w);
            if (all) found.add(it);
        }
        int limit = Math.max(1, r.queryInt("limit", 25));
        int offset = Math.max(0, r.queryInt("offset", 0));
        JSONArray data = new JSONArray();
        String type = kind.equals("stickers") ? "sticker" : kind.equals("gifs") ? "gif" : kind;
        for (String[] it : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            data.put(item(s, type, it[1], it[2], kind + "/" + it[1]));
        }
        return response(data, found.size(), offset);
    }

    /** Animated renderings of the given text, one per style. */
    private static Object animate(StubServer s, Req r) {
        SearchApi.checkKey(r.query("api_key"), "stub.giphyKey");
        String text = r.query("q") == null ? "" : r.query("q");
        String[] styles = {"bounce", "glow", "wave", "typewriter"};
        int limit = Math.max(1, r.queryInt("limit", styles.length));
        int offset = Math.max(0, r.queryInt("offset", 0));
        JSONArray data = new JSONArray();
        for (int i = offset; i < Math.min(offset + limit, styles.length); i++) {
            String name = URLEncoder.encode(styles[i] + "-" + text, StandardCharsets.UTF_8).replace("+", "%20");
            data.put(item(s, "text", styles[i] + "-" + Integer.toHexString(text.hashCode()), text, "animated/" + name));
        }
        return response(data, styles.length, offset);
    }

    private static Object trendingSearches(Req r) {
        SearchApi.checkKey(r.query("api_key"), "stub.giphyKey");
        // Trending searches are the terms searched on this server, counted in memory by page and
        // most searched first, not GIPHY's own trending terms.
        List<Map.Entry<String, Integer>> terms = new ArrayList<>(r.state.gifSearches.entrySet());
        terms.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray data = new JSONArray();
        for (Map.Entry<String, Integer> e : terms.subList(0, Math.min(10, terms.size()))) data.put(e.getKey());
        return new JSONObject().put("data", data).put("meta", new JSONObject().put("status", 200).put("msg", "OK"));
    }

    /**
     * A GIF of one solid colour picked from the name, at the 200x200 the items name (placeholder art for every stand-in
     * media URL): its pixels (all colour 0) go as 3-bit LZW codes, two after each clear code, so the code size never grows.
     */
    static StubServer.Raw gif(String name) {
        int c = name.replaceFirst("\\.[a-z0-9]+$", "").hashCode();
        int side = 200;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.writeBytes(new byte[] {'G', 'I', 'F', '8', '9', 'a', (byte) side, 0, (byte) side, 0, (byte) 0x80, 0, 0, (byte) (c >> 16), (byte) (c >> 8),
                (byte) c, 0, 0, 0, 0x2C, 0, 0, 0, 0, (byte) side, 0, (byte) side, 0, 0, 2});
        byte[] data = new byte[(side * side / 2 * 9 + 3 + 7) / 8];
        int[] bit = {0};
        java.util.function.IntConsumer code = v -> {
            for (int b = 0; b < 3; b++, bit[0]++) if ((v >> b & 1) != 0) data[bit[0] >> 3] |= (byte) (1 << (bit[0] & 7));
        };
        for (int i = 0; i < side * side / 2; i++) {
            code.accept(4);
            code.accept(0);
            code.accept(0);
        }
        code.accept(5);
        for (int off = 0; off < data.length; off += 255) {
            int n = Math.min(255, data.length - off);
            out.write(n);
            out.write(data, off, n);
        }
        out.writeBytes(new byte[] {0, 0x3B});
        return new StubServer.Raw(200, "image/gif", out.toByteArray());
    }
}
