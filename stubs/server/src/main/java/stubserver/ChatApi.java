// Stand-in for the backend's chat API (app ChatApi): direct and group chats, messages, reactions, read state.
package stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import stubserver.State.Chat;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * Each handler is static and works on the shared r.state: a chat's messages are JSONObjects kept
 * in order of arrival, and its read state is chat.lastRead, a map from a user id to the last
 * message id that user read.
 */
final class ChatApi {
    /** The SendMessageRequest fields a message keeps as sent. */
    private static final String[] CONTENT = {"message", "fontColor", "fontSize", "fontFamily", "messageColor", "imageUrl",
            "storagePath", "url"};

    static void register(StubServer s) {
        s.route("POST", "chat/message", ChatApi::sendMessage);
        s.route("POST", "chat/message/{id}/reaction", ChatApi::toggleReaction);
        s.route("POST", "chat/unread", ChatApi::markRead);
        s.route("POST", "chat", ChatApi::createChat);
        s.route("DELETE", "chat/message/{id}", ChatApi::deleteMessage);
        s.route("GET", "v2/chat", ChatApi::listChats);
        s.route("GET", "chat/{id}", ChatApi::history);
        // Typing goes over the realtime socket rather than HTTP, so it gets a socket listener
        // instead of a route.
        s.state.socket.on("userTyping", (uid, event, payload) -> typing(s.state, uid, payload));
    }

    /** A member's "userTyping" {chatId, userId, typingStatus} goes to the chat's other members as "typingInChat". */
    private static void typing(State state, String uid, JSONObject payload) {
        Chat chat = state.chats.get(payload.optString("chatId"));
        // An unknown chat or a sender who is not a member is dropped without an answer, so a
        // socket event never fails.
        if (chat == null || !chat.members.contains(uid)) return;
        JSONObject event = new JSONObject().put("chatId", chat.id).put("userId", uid).put("typingStatus", payload.optString("typingStatus"));
        // The typist is skipped, so only the other members see the indicator.
        for (String member : chat.members) if (!member.equals(uid)) state.socket.emit(member, "typingInChat", event);
    }

    static Chat chatFor(Req r, String chatId) {
        // The chat's existence is checked before membership, so a missing chat gives 404 and a
        // chat the caller is not in gives 403.
        Chat chat = r.state.chats.get(chatId);
        if (chat == null) throw new Fail(404, "no chat " + chatId);
        if (!chat.members.contains(r.uid())) throw new Fail(403, "not a member of " + chatId);
        return chat;
    }

    /** Appends a message built from a SendMessageRequest; a resent messageId returns the stored message. */
    static JSONObject append(Req r, Chat chat) {
        String messageId = r.need("messageId");
        // A retry with the same messageId returns the stored object as it is: it is not appended
        // again, and updatedAt and lastRead stay untouched (sendMessage still notifies the others
        // again with that copy).
        for (JSONObject m : chat.messages) {
            if (m.getString("messageId").equals(messageId)) return m;
        }
        String now = State.now();
        JSONObject m = new JSONObject().put("messageId", messageId).put("userId", r.uid()).put("type", r.need("type"))
                .put("createdAt", now).put("updatedAt", now).put("reactions", new JSONArray());
        // Each message of a group chat carries the group's id and the chat title as groupName.
        if (chat.groupId != null) m.put("groupId", chat.groupId).put("groupName", chat.title);
        // Only the CONTENT fields are taken from the body; other fields the client sends are
        // dropped.
        StubServer.copy(r.body, m, CONTENT);
        chat.messages.add(m);
        chat.updatedAt = now;
        // The sender's own message becomes their read mark, so their unread count restarts from
        // it.
        chat.lastRead.put(r.uid(), messageId);
        return m;
    }

    /** Tells the chat's other members over the realtime socket: "dm" (or "group" for a group's chat) {type, chatId, ...}. */
    static void notify(Req r, Chat chat, JSONObject event) {
        event.put("chatId", chat.id);
        // The event name depends on the chat kind, and the sender never receives their own event.
        for (String uid : chat.members) if (!uid.equals(r.uid())) r.state.socket.emit(uid, chat.groupId == null ? "dm" : "group", event);
    }

    static JSONObject summary(State state, Chat chat) {
        JSONObject o = new JSONObject().put("chatId", chat.id).put("createdAt", chat.createdAt).put("updatedAt", chat.updatedAt);
        if (chat.title != null) o.put("title", chat.title);
        if (chat.groupId != null) {
            State.Group g = state.groups.get(chat.groupId);
            o.put("groupId", chat.groupId).put("groupName", chat.title);
            // A background is added only when the group is still in state.groups and has one.
            if (g != null && g.background != null) o.put("background", g.background);
        }
        return o;
    }

    static JSONArray members(State state, Chat chat, String except) {
        // Profiles are re-read before each summary, so names the app changed show up; a null
        // except (as history passes) keeps the caller in the list.
        ProfileApi.readAppProfiles(state);
        JSONArray a = new JSONArray();
        for (String m : chat.members) if (!m.equals(except)) a.put(state.userSummary(m));
        return a;
    }

    /**
     * Counts other members' messages after the read mark by walking forward and resetting at the
     * mark. With messages a (mine), b and c (others) and mark a, the count is 2; with mark c it is
     * 0. With no mark, or a mark whose message was deleted, every message from others counts.
     */
    static int unread(Chat chat, String uid) {
        String last = chat.lastRead.get(uid);
        int count = 0;
        for (JSONObject m : chat.messages) {
            if (m.getString("messageId").equals(last)) count = 0;
            else if (!uid.equals(m.optString("userId"))) count++;
        }
        return count;
    }

    private static Object sendMessage(Req r) {
        // chatFor runs before append, so a message to a chat the caller is not in is never stored.
        Chat chat = chatFor(r, r.need("chatId"));
        JSONObject message = append(r, chat);
        notify(r, chat, new JSONObject().put("type", "messageSent").put("message", message));
        return new JSONObject().put("chat", summary(r.state, chat)).put("members", members(r.state, chat, r.uid()))
                .put("message", message);
    }

    private static Object createChat(Req r) {
        String me = r.uid();
        String to = r.need("uid");
        if (to.equals(me)) throw new Fail(400, "cannot chat with yourself");
        Chat chat = null;
        // The loop does not break, so if several two-member direct chats join the same pair, the
        // last one found is used.
        for (Chat c : r.state.chats.values()) {
            if (c.groupId == null && c.members.size() == 2 && c.members.contains(me) && c.members.contains(to)) chat = c;
        }
        if (chat == null) {
            chat = new Chat(State.newId());
            chat.members.add(me);
            chat.members.add(to);
            r.state.chats.put(chat.id, chat);
        }
        JSONArray messages = new JSONArray();
        // A first message is sent only when the body has both type and messageId; otherwise the
        // call just opens or finds the chat.
        if (r.str("type") != null && r.str("messageId") != null) {
            messages.put(append(r, chat));
            notify(r, chat, new JSONObject().put("type", "messageSent").put("message", messages.get(0)));
        }
        // The new message first, then the chat's recent history (the app takes these as the chat's messages).
        List<JSONObject> recent = chat.messages.subList(Math.max(0, chat.messages.size() - 50), chat.messages.size());
        // The new message is already in chat.messages, so it is skipped by identity to avoid
        // listing it twice. With 60 stored messages including the new one, the answer is the new
        // message followed by the 49 before it, oldest first.
        for (JSONObject m : recent) if (messages.length() == 0 || m != messages.get(0)) messages.put(m);
        return new JSONObject().put("chatId", chat.id).put("members", members(r.state, chat, me)).put("messages", messages);
    }

    /**
     * Only chats the caller belongs to are searched, so a message in someone else's chat gives
     * 404.
     */
    private static Chat chatOf(Req r, String messageId) {
        for (Chat c : r.state.chats.values()) {
            if (!c.members.contains(r.uid())) continue;
            for (JSONObject m : c.messages) if (m.getString("messageId").equals(messageId)) return c;
        }
        throw new Fail(404, "no message " + messageId);
    }

    private static JSONObject findMessage(Req r, String messageId) {
        for (JSONObject m : chatOf(r, messageId).messages) if (m.getString("messageId").equals(messageId)) return m;
        throw new Fail(404, "no message " + messageId);
    }

    /** Adds the caller's reaction, or removes it when the caller already gave the same one. */
    private static Object toggleReaction(Req r) {
        String messageId = r.param("id");
        JSONObject m = findMessage(r, messageId);
        String emoji = r.str("emoji");
        String custom = r.str("customReactionId");
        if (emoji == null && custom == null) throw new Fail(400, "emoji or customReactionId is required");
        JSONArray reactions = m.getJSONArray("reactions");
        JSONArray next = new JSONArray();
        boolean removed = false;
        for (int i = 0; i < reactions.length(); i++) {
            JSONObject x = reactions.getJSONObject(i);
            // When both fields are given, emoji wins. An entry with only a customReactionId has no
            // emoji, so it never matches an emoji toggle; all matching entries by the caller are
            // removed, duplicates included.
            boolean same = r.uid().equals(x.optString("userId")) && (emoji != null ? emoji.equals(x.optString("emoji", null))
                    : custom.equals(x.optString("customReactionId", null)));
            if (same) removed = true;
            else next.put(x);
        }
        // A new reaction is added only when nothing was removed, which makes a second identical
        // call undo the first.
        if (!removed) {
            JSONObject x = new JSONObject().put("userId", r.uid()).put("createdAt", State.now());
            if (emoji != null) x.put("emoji", emoji);
            else x.put("customReactionId", custom);
            next.put(x);
        }
        m.put("reactions", next).put("updatedAt", State.now());
        // The others get the message again with its reactions (it replaces their copy).
        notify(r, chatOf(r, messageId), new JSONObject().put("type", "messageSent").put("message", m));
        // The caller gets the full new reactions list, not just the change.
        return new JSONObject().put("messageId", messageId).put("reactions", next);
    }

    private static Object markRead(Req r) {
        Chat chat = chatFor(r, r.need("chatId"));
        String messageId = r.need("lastReadMessageId");
        // The mark must name a message of this chat; any known message is accepted, so the mark
        // can also move back to an older one.
        boolean known = chat.messages.stream().anyMatch(m -> m.getString("messageId").equals(messageId));
        if (!known) throw new Fail(404, "no message " + messageId);
        chat.lastRead.put(r.uid(), messageId);
        // The answer counts from the new mark, using the same walk as the chat list.
        return new JSONObject().put("messageId", messageId).put("unreadCount", unread(chat, r.uid()));
    }

    /** The path holds the chat id (the app's ChatService puts it there) and the body the message id. */
    private static Object deleteMessage(Req r) {
        Chat chat = chatFor(r, r.param("id"));
        String messageId = r.need("messageId");
        for (JSONObject m : chat.messages) {
            if (!m.getString("messageId").equals(messageId)) continue;
            // Only the sender may delete; a member asking for someone else's message gets 403.
            if (!r.uid().equals(m.optString("userId"))) throw new Fail(403, "only the sender may delete a message");
            chat.messages.remove(m);
            notify(r, chat, new JSONObject().put("type", "messageDeleted").put("messageId", messageId));
            // Returning right after remove means the loop never continues over the list it just
            // changed.
            return null;
        }
        throw new Fail(404, "no message " + messageId);
    }

    private static Object listChats(Req r) {
        String me = r.uid();
        List<Chat> mine = new ArrayList<>();
        for (Chat c : r.state.chats.values()) if (c.members.contains(me)) mine.add(c);
        // Newest activity first; the strings are compared as text, which orders ISO instants by
        // time when they share one format.
        mine.sort((a, b) -> b.updatedAt.compareTo(a.updatedAt));
        JSONArray chats = new JSONArray();
        for (Chat c : mine) {
            JSONObject o = summary(r.state, c).put("members", members(r.state, c, me)).put("unreadCount", unread(c, me));
            // lastMessage is the most recently appended message, so an empty chat has none.
            if (!c.messages.isEmpty()) o.put("lastMessage", c.messages.get(c.messages.size() - 1));
            if (c.lastRead.containsKey(me)) o.put("lastReadMessageId", c.lastRead.get(me));
            chats.put(o);
        }
        return new JSONObject().put("chats", chats);
    }

    /** Up to limit messages older than before (ISO time or epoch millis), oldest first. */
    private static Object history(Req r) {
        Chat chat = chatFor(r, r.param("id"));
        String before = r.query("before");
        // A missing, empty or "null" before means no cutoff; all digits is read as epoch millis,
        // anything else as an ISO instant.
        Instant cutoff = before == null || before.isEmpty() || "null".equals(before) ? null
                : before.matches("\\d+") ? Instant.ofEpochMilli(Long.parseLong(before)) : Instant.parse(before);
        int limit = r.queryInt("limit", 50);
        List<JSONObject> older = new ArrayList<>();
        for (JSONObject m : chat.messages) {
            if (cutoff == null || Instant.parse(m.getString("createdAt")).isBefore(cutoff)) older.add(m);
        }
        // The newest limit messages before the cutoff, kept oldest first. With 120 messages, no
        // cutoff and limit 50, messages 71 to 120 are returned.
        JSONArray messages = StubServer.array(older.subList(Math.max(0, older.size() - limit), older.size()));
        // The members passed null here, so the caller appears among them, unlike in the chat list.
        JSONObject o = summary(r.state, chat).put("members", members(r.state, chat, null)).put("messages", messages)
                .put("unreadCount", unread(chat, r.uid()));
        if (chat.lastRead.containsKey(r.uid())) o.put("lastReadMessageId", chat.lastRead.get(r.uid()));
        return o;
    }
}
