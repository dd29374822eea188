// Stand-in for Segment's tracking API (the app's AnalyticsImpl sends its events there): serves the source's settings
// ({cdnHost}/projects/{writeKey}/settings) and takes event batches ({apiHost}/b, gzipped JSON {"batch": [...]}), keeping
// each event (type, event name, userId, properties ...) in State.segmentEvents and printing its name.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Req;

public final class SegmentApi {
    private SegmentApi() {
    }

    static void register(StubServer s) {
        s.route("GET", "segment/projects/{writeKey}/settings", r -> settings(s, r));
        s.route("POST", "segment/b", SegmentApi::batch);
    }

    /** The events the server took so far, oldest first. */
    public static List<JSONObject> received(StubServer s) {
        synchronized (s.state) {
            return new ArrayList<>(s.state.segmentEvents);
        }
    }

    private static Object settings(StubServer s, Req r) {
        // The Segment destination sends to the apiHost named here: this server.
        String host = s.baseUrl().substring("http://".length()) + "/segment";
        JSONObject segment = new JSONObject().put("apiKey", r.param("writeKey")).put("apiHost", host);
        return new JSONObject().put("integrations", new JSONObject().put("Segment.io", segment))
                .put("plan", new JSONObject()).put("edgeFunction", new JSONObject());
    }

    private static Object batch(Req r) {
        JSONArray batch = r.body.optJSONArray("batch");
        for (int i = 0; batch != null && i < batch.length(); i++) {
            JSONObject event = batch.getJSONObject(i);
            r.state.segmentEvents.add(event);
            System.out.println("segment: " + event.optString("type") + " " + event.optString("event") + " user=" + event.optString("userId"));
        }
        return new JSONObject().put("success", true);
    }
}
