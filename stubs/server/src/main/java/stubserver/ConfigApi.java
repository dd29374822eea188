// Stand-in for the remote config CDN (ConfigCat config_v5.json, read by the app's ConfigFetcher): serves the flags in
// State.flags (loaded from the JSON file named by the stub.flags property, {"key": value, ...}) with ETag revalidation.
package stubserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

final class ConfigApi {
    static void register(StubServer s) {
        String file = System.getProperty("stub.flags");
        if (file != null && !file.isBlank()) {
            try {
                JSONObject flags = new JSONObject(Files.readString(Path.of(file)));
                for (Iterator<String> it = flags.keys(); it.hasNext(); ) {
                    String k = it.next();
                    s.state.flags.put(k, flags.get(k));
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read stub.flags " + file, e);
            }
        }
        s.route("GET", "configcat/configuration-files/{sdkKey}/config_v5.json", r -> config(s, r));
    }

    /** ConfigCat setting types: 0 boolean, 1 text, 2 whole number, 3 decimal. */
    private static int type(Object v) {
        if (v instanceof Boolean) return 0;
        if (v instanceof Integer || v instanceof Long) return 2;
        if (v instanceof Number) return 3;
        return 1;
    }

    private static Object config(StubServer s, Req r) {
        // Any non-blank SDK key gets the same flags, where ConfigCat answers 404 to a key it does
        // not know.
        if (r.param("sdkKey").isBlank()) return new Raw(404, null, new byte[0]);
        JSONObject settings = new JSONObject();
        for (Map.Entry<String, Object> e : r.state.flags.entrySet()) {
            Object v = e.getValue() instanceof String || e.getValue() instanceof Number || e.getValue() instanceof Boolean
                    ? e.getValue() : String.valueOf(e.getValue());
            // Each flag is a bare value with no targeting rules or percentage options, so every
            // user gets the same value.
            settings.put(e.getKey(), new JSONObject().put("v", v).put("t", type(v)).put("i", Integer.toHexString(e.getKey().hashCode())));
        }
        byte[] body = new JSONObject().put("p", new JSONObject().put("u", s.baseUrl() + "/configcat").put("r", 0))
                .put("f", settings).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String etag = "W/\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"";
        Raw raw = etag.equals(r.header("If-None-Match")) ? new Raw(304, null, new byte[0])
                : new Raw(200, "application/json; charset=utf-8", body);
        raw.headers.put("ETag", etag);
        return raw;
    }
}
