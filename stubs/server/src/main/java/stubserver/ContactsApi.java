// Stand-in for the backend's contacts sync (the app's ContactsManager.sync): stores the hashed phone numbers and emails
// of the caller's address book and reports which belong to users (hash = HMAC-SHA256 hex of the value, keyed by the
// stub.contactsHashKey property, the app's key by default).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * Handles one POST route, sync, which gathers each contact's phone and email strings as hashes,
 * replaces the caller's stored set and counts entries added and dropped since the last sync. It
 * then refreshes profiles from the sign-in accounts and the app's profiles. It hashes each other
 * user's phone and email with hash and reports those found in the submitted sets, with profile
 * fields from found.
 */
final class ContactsApi {
    static void register(StubServer s) {
        s.route("POST", "contacts/sync", ContactsApi::sync);
    }

    static String hash(String value) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(System.getProperty("stub.contactsHashKey", "HASH_KEY_PLACEHOLDER")
                .getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(value.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static void collect(JSONObject contact, String key, Set<String> into) {
        Object v = contact.opt(key);
        if (v instanceof JSONArray a) {
            for (int i = 0; i < a.length(); i++) into.add(a.getString(i));
        } else if (v instanceof String str && !str.isEmpty()) {
            into.add(str);
        }
    }

    private static Object sync(Req r) throws Exception {
        String me = r.uid();
        JSONArray contacts = r.body.optJSONArray("contacts");
        if (contacts == null) throw new Fail(400, "contacts is required");
        Set<String> phones = new LinkedHashSet<>();
        Set<String> emails = new LinkedHashSet<>();
        for (int i = 0; i < contacts.length(); i++) {
            collect(contacts.getJSONObject(i), "phone_number", phones);
            collect(contacts.getJSONObject(i), "email", emails);
        }
        Set<String> now = new HashSet<>(phones);
        now.addAll(emails);
        Set<String> before = r.state.syncedContacts.getOrDefault(me, Set.of());
        int added = (int) now.stream().filter(h -> !before.contains(h)).count();
        int deleted = (int) before.stream().filter(h -> !now.contains(h)).count();
        r.state.syncedContacts.put(me, now);
        readAuthAccounts(r.state);
        ProfileApi.readAppProfiles(r.state);
        JSONArray foundPhones = new JSONArray();
        JSONArray foundEmails = new JSONArray();
        for (Map.Entry<String, JSONObject> e : r.state.profiles.entrySet()) {
            if (e.getKey().equals(me)) continue;
            String phone = e.getValue().optString("phoneNumber", "");
            String email = e.getValue().optString("email", "");
            if (!phone.isEmpty() && phones.contains(hash(phone))) foundPhones.put(found(r.state, e.getKey(), hash(phone)));
            if (!email.isEmpty() && emails.contains(hash(email))) foundEmails.put(found(r.state, e.getKey(), hash(email)));
        }
        return new JSONObject().put("contactsAdded", added).put("contactsDeleted", deleted)
                .put("contactsFound", new JSONObject().put("emails", foundEmails).put("phoneNumbers", foundPhones));
    }

    /** The users' emails and numbers, from the sign-in service's accounts (only where the app runs in this process). */
    private static void readAuthAccounts(State state) {
        try {
            for (com.google.firebase.auth.FirebaseUser u : com.google.firebase.auth.FirebaseAuth.getInstance().accounts()) {
                if (u.getEmail() != null) state.profile(u.getUid()).put("email", u.getEmail().trim().toLowerCase());
                if (u.getPhoneNumber() != null) state.profile(u.getUid()).put("phoneNumber", u.getPhoneNumber());
            }
        } catch (NoClassDefFoundError standalone) {
            // no app in this process
        }
    }

    private static JSONObject found(State state, String uid, String hash) {
        JSONObject p = state.profile(uid);
        JSONObject o = new JSONObject().put("hash", hash).put("userId", uid);
        StubServer.copy(p, o, "username", "displayName", "bio", "pronouns");
        if (p.opt("avatar") instanceof String a) o.put("avatarThumbnail", a);
        else if (p.optJSONObject("avatar") != null) o.put("avatarThumbnail", p.getJSONObject("avatar").optString("thumbnail", null));
        return o;
    }
}
