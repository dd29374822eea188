// Stand-in for the video search service (YouTube Data API style, app VideoApi): GET search and GET videos over a
// small catalogue, key required, paged by pageToken.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class VideoApi {
    /** id, title, category, tags (comma separated), published. */
    private static final String[][] VIDEOS = {
            {"vid00000001", "Lo-fi beats to relax to", "10", "music,lofi,chill", "2023-01-10T12:00:00Z"},
            {"vid00000002", "Cat plays piano", "15", "cat,piano,funny", "2022-06-02T08:30:00Z"},
            {"vid00000003", "Sunset timelapse over the sea", "19", "sunset,sea,timelapse", "2021-09-15T19:45:00Z"},
            {"vid00000004", "Learn to juggle in ten minutes", "26", "juggling,howto", "2020-03-01T10:00:00Z"},
            {"vid00000005", "Synthwave mix for coding", "10", "music,synthwave,coding", "2023-11-20T21:00:00Z"},
            {"vid00000006", "Dog tries piano for the first time", "15", "dog,piano,funny", "2022-12-24T16:20:00Z"}};

    static void register(StubServer s) {
        // The part parameter, which the real API requires, is never read by either route here.
        s.route("GET", "youtube/v3/search", r -> search(s, r));
        s.route("GET", "youtube/v3/videos", r -> videos(s, r));
    }

    private static JSONObject snippet(StubServer s, String[] v) {
        JSONObject thumbs = new JSONObject();
        for (String size : new String[] {"default", "medium", "high"}) {
            thumbs.put(size, new JSONObject().put("url", s.baseUrl() + "/media/thumbnails/" + v[0] + "-" + size + ".gif"));
        }
        return new JSONObject().put("publishedAt", v[4]).put("thumbnails", thumbs).put("title", v[1]).put("categoryId", v[2])
                .put("tags", new JSONArray(v[3].split(",")));
    }

    /** Videos whose title or tags hold every word of q, paged by maxResults; pageToken is the next start index. */
    private static Object search(StubServer s, Req r) {
        SearchApi.checkKey(r.query("key"), "stub.youTubeKey");
        // Matching only checks that the title and tags contain every word of q, with no relevance
        // ranking as the real search does.
        String[] words = (r.query("q") == null ? "" : r.query("q").toLowerCase()).split("\\s+");
        List<String[]> found = new ArrayList<>();
        for (String[] v : VIDEOS) {
            String text = (v[1] + " " + v[3].replace(',', ' ')).toLowerCase();
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all) found.add(v);
        }
        // maxResults is clamped to 1 to 50 here, so 0 becomes 1, while the real API accepts 0 to
        // 50.
        int max = Math.max(1, Math.min(50, r.queryInt("maxResults", 5)));
        String token = r.query("pageToken");
        int start;
        try {
            start = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        } catch (NumberFormatException e) {
            throw new Fail(400, "bad pageToken");
        }
        JSONArray items = new JSONArray();
        for (String[] v : found.subList(Math.min(start, found.size()), Math.min(start + max, found.size()))) {
            items.put(new JSONObject().put("id", new JSONObject().put("kind", "youtube#video").put("videoId", v[0]))
                    .put("snippet", snippet(s, v)));
        }
        JSONObject out = new JSONObject().put("items", items);
        if (start + max < found.size()) out.put("nextPageToken", String.valueOf(start + max));
        return out;
    }

    private static Object videos(StubServer s, Req r) {
        SearchApi.checkKey(r.query("key"), "stub.youTubeKey");
        List<String> ids = List.of((r.query("id") == null ? "" : r.query("id")).split(","));
        JSONArray items = new JSONArray();
        for (String[] v : VIDEOS) if (ids.contains(v[0])) items.put(new JSONObject().put("id", v[0]).put("snippet", snippet(s, v)));
        return new JSONObject().put("items", items);
    }
}
