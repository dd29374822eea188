// Stand-in for the backend's vibes API (app VibesApi): the catalogue of group vibes, optionally with their prompts.
package stubserver;

import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

final class VibesApi {
    /** token, name, positive prompt, negative prompt. */
    private static final String[][] VIBES = {
            {"chill", "Chill", "soft pastel lounge, warm light", "harsh, neon"},
            {"party", "Party", "confetti, disco lights, bright colours", "dull, empty"},
            {"study", "Study", "quiet library, wooden desks, lamps", "crowded, noisy"},
            {"gaming", "Gaming", "arcade cabinets, pixel art, glowing screens", "daylight, plain"}};

    static void register(StubServer s) {
        s.route("GET", "vibes", r -> {
            // include names the optional fields to add, comma separated (e.g. "prompts").
            List<String> include = Arrays.asList(r.query("include") == null ? new String[0] : r.query("include").split(","));
            boolean prompts = include.contains("prompts") || include.contains("prompt");
            JSONArray out = new JSONArray();
            for (String[] v : VIBES) {
                JSONObject o = new JSONObject().put("token", v[0]).put("name", v[1]);
                if (prompts) o.put("positivePrompt", v[2]).put("negativePrompt", v[3]);
                out.put(o);
            }
            return new JSONObject().put("vibes", out);
        });
    }
}
