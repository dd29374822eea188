// Stand-in for the backend's room directory writes: a room made through POST room gets its Firestore document
// boards/{id} (name, type, urlAlias) with a members/{uid} document a member, as the backend writes it, in the app's Firestore stand-in when that runs in
// this process (it registers itself under its class name in the system properties); standalone, nothing is written.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import stubserver.State.Room;

final class BoardsApi {
    static void mirror(Room room) {
        Object firestore = System.getProperties().get("com.google.firebase.firestore.FirebaseFirestore");
        if (firestore == null) return;
        Map<String, Object> board = new LinkedHashMap<>();
        board.put("id", room.id);
        board.put("name", room.title == null ? "" : room.title);
        board.put("type", room.joinModeOpen ? "OPEN" : "WAITLIST");
        if (room.url != null) board.put("urlAlias", room.url);
        if (room.background instanceof String) board.put("backgroundUrl", room.background);
        board.put("allowJoin", true);
        board.put("allowChat", true);
        board.put("allowVoice", true);
        try {
            Object boards = firestore.getClass().getMethod("collection", String.class).invoke(firestore, "boards");
            Object doc = boards.getClass().getMethod("document", String.class).invoke(boards, room.id);
            doc.getClass().getMethod("set", Object.class).invoke(doc, board);
            // boards/{id}/members/{uid}: one document a member.
            Object members = doc.getClass().getMethod("collection", String.class).invoke(doc, "members");
            for (String uid : room.members) {
                Object member = members.getClass().getMethod("document", String.class).invoke(members, uid);
                member.getClass().getMethod("set", Object.class).invoke(member, Map.of("userId", uid));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't write boards/" + room.id, e);
        }
    }
}
