// Stand-in for the feedback webhook (Discord-style execute-webhook API, app WebhookApi): keeps each posted message.
package stubserver;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class WebhookApi {
    static void register(StubServer s) {
        // Any id and token are accepted, where Discord answers an unknown webhook with 404.
        s.route("POST", "discord/api/webhooks/{id}/{token}", WebhookApi::execute);
        s.route("GET", "discord/api/webhooks/{id}/{token}/messages", r ->
                StubServer.array(r.state.webhookMessages.getOrDefault(r.param("id") + "/" + r.param("token"), new ArrayList<>())));
    }

    /** Refuses an empty message and content over 2000 characters; answers 204 like the real API without ?wait. */
    private static Object execute(Req r) {
        String content = r.str("content");
        JSONArray embeds = r.body.optJSONArray("embeds");
        if (content == null && (embeds == null || embeds.length() == 0)) throw new Fail(400, "Cannot send an empty message");
        if (content != null && content.length() > 2000) throw new Fail(400, "content must be 2000 or fewer in length");
        JSONObject message = new JSONObject(r.body.toString()).put("id", State.newId()).put("timestamp", State.now());
        r.state.webhookMessages.computeIfAbsent(r.param("id") + "/" + r.param("token"), k -> new ArrayList<>()).add(message);
        System.out.println("stub server: feedback webhook " + r.param("id") + ": " + (content == null ? embeds : content));
        return "true".equals(r.query("wait")) ? message : new StubServer.Raw(204, null, new byte[0]);
    }
}
