// Stand-in for the backend's presence API (the app's PresenceApi, called by PresenceService): the online status of up
// to 50 users; a user counts as online while they made a request within State.ONLINE_WINDOW_MS.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class PresenceApi {
    static void register(StubServer s) {
        s.route("POST", "presence/status", PresenceApi::statuses);
        s.route("GET", "presence/status", PresenceApi::statuses);
    }

    /** Ids come as a JSON body {userIds: [...]} or as the query userIds=a,b. */
    private static Object statuses(Req r) {
        r.uid();
        JSONArray ids = r.body.optJSONArray("userIds");
        if (ids == null && r.query("userIds") != null) ids = new JSONArray(r.query("userIds").split(","));
        if (ids == null) throw new Fail(400, "userIds is required");
        if (ids.length() > 50) throw new Fail(400, "at most 50 userIds");
        JSONObject result = new JSONObject();
        for (int i = 0; i < ids.length(); i++) result.put(ids.getString(i), r.state.onlineStatus(ids.getString(i)));
        return new JSONObject().put("result", result);
    }
}
