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

    /**
     * The room's name as its document boards/{id} holds it, the one store of the name: the app renames a room there (the
     * rename sheet), and the room service's answers (memberships, the room) name it so. Standalone, the name it was given.
     */
    static void readName(Room room) {
        try {
            Object name = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("boards").document(room.id).get()
                    .getResult().get("name");
            if (name instanceof String s && !s.isEmpty()) room.title = s;
        } catch (NoClassDefFoundError standalone) {
            // no app in this process
        }
    }

    /** A deleted room's document boards/{id} goes, as the backend deletes it. */
    static void remove(Room room) {
        Object firestore = System.getProperties().get("com.google.firebase.firestore.FirebaseFirestore");
        if (firestore == null) return;
        try {
            Object boards = firestore.getClass().getMethod("collection", String.class).invoke(firestore, "boards");
            Object doc = boards.getClass().getMethod("document", String.class).invoke(boards, room.id);
            doc.getClass().getMethod("delete").invoke(doc);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't delete boards/" + room.id, e);
        }
    }

    /**
     * A member's camera tile, as the backend places one when the member spawns a camera: boards/{id}/elements/{cameraId}
     * (class camera, the member as creator, mic and camera as asked, the [index]-th tile in a row left to right).
     */
    static void camera(Room room, String cameraId, String uid, boolean videoOn, boolean audioOn, int index) {
        Object firestore = System.getProperties().get("com.google.firebase.firestore.FirebaseFirestore");
        if (firestore == null) return;
        Map<String, Object> element = new LinkedHashMap<>();
        element.put("class", "camera");
        element.put("creator", uid);
        element.put("center", java.util.List.of(String.valueOf(200f * index), "0.0"));
        element.put("size", java.util.List.of("160.0", "160.0"));
        element.put("zIndex", index);
        element.put("streamId", uid);
        element.put("clip", "CIRCLE");
        element.put("isAudioOn", audioOn);
        element.put("isVideoOn", videoOn);
        try {
            Object tile = element(firestore, room, cameraId);
            tile.getClass().getMethod("set", Object.class).invoke(tile, element);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't write boards/" + room.id + "/elements/" + cameraId, e);
        }
    }

    /** The document boards/{room}/elements/{id} in the app's Firestore stand-in. */
    private static Object element(Object firestore, Room room, String id) throws ReflectiveOperationException {
        Object boards = firestore.getClass().getMethod("collection", String.class).invoke(firestore, "boards");
        Object doc = boards.getClass().getMethod("document", String.class).invoke(boards, room.id);
        Object elements = doc.getClass().getMethod("collection", String.class).invoke(doc, "elements");
        return elements.getClass().getMethod("document", String.class).invoke(elements, id);
    }

    /** A member's earlier camera tile leaves the board when they spawn a new one (one camera per user and room). */
    static boolean removeCamera(Room room, String cameraId) {
        Object firestore = System.getProperties().get("com.google.firebase.firestore.FirebaseFirestore");
        if (firestore == null) return true;
        try {
            Object tile = element(firestore, room, cameraId);
            tile.getClass().getMethod("delete").invoke(tile);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't delete boards/" + room.id + "/elements/" + cameraId, e);
        }
    }
}
