// Stand-in for the backend's functions endpoint (app NotificationsApi): turns a user's push notifications for a
// room on or off.
package stubserver;

import stubserver.State.Room;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class NotificationsApi {
    static void register(StubServer s) {
        s.route("POST", "api/room/notifications/{action}", NotificationsApi::set);
    }

    private static Object set(Req r) {
        String action = r.param("action").toLowerCase();
        boolean on;
        if (action.startsWith("enable") || action.equals("on") || action.equals("subscribe")) on = true;
        else if (action.startsWith("disable") || action.equals("off") || action.equals("unsubscribe")) on = false;
        else throw new Fail(404, "unknown action " + action);
        String uid = r.need("uid");
        if (!uid.equals(r.uid())) throw new Fail(403, "uid is not the signed-in user");
        Room room = RoomApi.find(r, r.need("boardId"));
        room.push.put(uid, on);
        return null;
    }
}
