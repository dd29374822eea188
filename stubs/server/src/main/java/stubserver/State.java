// Stand-in backend state (see StubServer): everything the stand-in APIs keep, in memory, shared by all of them.
package stubserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

final class State {
    /** A user seen within this many ms counts as online. */
    static final long ONLINE_WINDOW_MS = 90_000;

    /** uid -> profile fields as the app patched them (username, displayName, avatar, backgroundPhoto ...). */
    final Map<String, JSONObject> profiles = new LinkedHashMap<>();
    final Map<String, Long> lastSeen = new HashMap<>();
    final List<Friendship> friendships = new ArrayList<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    /** uid -> the user's own emotes ({url, type, stickerPack?}). */
    final Map<String, List<JSONObject>> emotes = new HashMap<>();
    /** Analytics events the app sent (SegmentApi), oldest first. */
    final List<JSONObject> segmentEvents = new ArrayList<>();
    /** uid -> the contact hashes the user last synced. */
    final Map<String, Set<String>> syncedContacts = new HashMap<>();
    /** cameraDocId -> {uid, currentBoardId, isVideoOn, isAudioOn, ...}. */
    final Map<String, JSONObject> cameras = new HashMap<>();
    /** "id/token" -> messages posted to that webhook. */
    final Map<String, List<JSONObject>> webhookMessages = new HashMap<>();
    /** GIF search term -> times searched (trending searches). */
    final Map<String, Integer> gifSearches = new LinkedHashMap<>();
    /** The realtime socket's sessions: events the APIs send to a user go through it. */
    final SocketApi socket = new SocketApi();
    /** Remote config flags: key -> value (served as ConfigCat settings). */
    final Map<String, Object> flags = new LinkedHashMap<>();

    static final class Friendship {
        final String id;
        final String requester;
        final String receiver;
        String status = "pending";
        final String createdAt = now();
        String updatedAt = createdAt;

        Friendship(String id, String requester, String receiver) {
            this.id = id;
            this.requester = requester;
            this.receiver = receiver;
        }

        boolean between(String a, String b) {
            return requester.equals(a) && receiver.equals(b) || requester.equals(b) && receiver.equals(a);
        }

        String other(String uid) {
            return requester.equals(uid) ? receiver : requester;
        }
    }

    static final class Chat {
        final String id;
        String title;
        String groupId;
        final Set<String> members = new LinkedHashSet<>();
        final List<JSONObject> messages = new ArrayList<>();
        /** uid -> last message id the user has read. */
        final Map<String, String> lastRead = new HashMap<>();
        final String createdAt = now();
        String updatedAt = createdAt;

        Chat(String id) {
            this.id = id;
        }
    }

    static final class Group {
        final String id;
        String name;
        Object theme;
        Object background;
        String vibeId;
        final String chatId;
        final String inviteCode = newId(8);
        /** uid -> member record {role, ...fields set through updateMember}. */
        final Map<String, JSONObject> members = new LinkedHashMap<>();
        final Set<String> rooms = new LinkedHashSet<>();
        final String createdAt = now();
        String updatedAt = createdAt;

        Group(String id, String chatId) {
            this.id = id;
            this.chatId = chatId;
        }
    }

    static final class Room {
        final String id;
        final String creator;
        String title;
        String groupId;
        Object background;
        String templateBoardId;
        String url;
        boolean joinModeOpen = true;
        boolean allowAnonymous;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> invited = new LinkedHashSet<>();
        /** uid -> ISO time of the user's last join. */
        final Map<String, String> lastAccess = new HashMap<>();
        /** uid -> whether the user gets push notifications for this room. */
        final Map<String, Boolean> push = new HashMap<>();
        final String createdAt = now();

        Room(String id, String creator) {
            this.id = id;
            this.creator = creator;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    static String newId(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        return sb.toString();
    }

    static String newId() {
        return newId(20);
    }

    static String now() {
        return Instant.now().toString();
    }

    void seen(String uid) {
        lastSeen.put(uid, System.currentTimeMillis());
        profiles.computeIfAbsent(uid, k -> new JSONObject());
    }

    String onlineStatus(String uid) {
        Long t = lastSeen.get(uid);
        return t != null && System.currentTimeMillis() - t < ONLINE_WINDOW_MS ? "online" : "offline";
    }

    JSONObject profile(String uid) {
        return profiles.computeIfAbsent(uid, k -> new JSONObject());
    }

    /** A UserSummary: userId, username, displayName, avatar, backgroundPhoto, onlineStatus. */
    JSONObject userSummary(String uid) {
        JSONObject s = StubServer.copy(profile(uid), new JSONObject(), "username", "displayName", "avatar", "backgroundPhoto");
        return s.put("userId", uid).put("onlineStatus", onlineStatus(uid));
    }

    String uidByUsername(String username) {
        for (Map.Entry<String, JSONObject> e : profiles.entrySet()) {
            if (username.equalsIgnoreCase(e.getValue().optString("username", ""))) return e.getKey();
        }
        return null;
    }

    Set<String> friendsOf(String uid) {
        Set<String> out = new LinkedHashSet<>();
        for (Friendship f : friendships) {
            if ("accepted".equals(f.status) && (f.requester.equals(uid) || f.receiver.equals(uid))) out.add(f.other(uid));
        }
        return out;
    }
}
