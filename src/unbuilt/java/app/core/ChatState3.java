package app.core;

import java.util.List;

import fm.here.ui.features.chats.chat.ChatEvent;

/**
 * Immutable chat screen state; equality and hashing cover every field, the send function included.
 */
public final class ChatState3 implements SearchState {
    public static final ChatState3 DEFAULT;

    public final LobbyConfig config;
    public final CallList<UserId> currentlyTyping;
    public final ContactList<MessageRecord> messages;
    public final Map2<UserId, ChatMember> users;
    public final LoadState pageLoadState;
    public final Map2<RoomId, RoomInfo> rooms;
    public final Map2<RoomId, ContactList<UserId>> roomPresences;
    public final String showUnreadIndicatorAfterId;
    public final int unreadCount;
    public final String userId;
    public final Function1<ChatEvent, Unit> send;

    /**
     * showUnreadIndicatorAfterId is the only reference allowed to be null; every other object
     * argument is checked.
     */
    public ChatState3(LobbyConfig config, CallList<UserId> currentlyTyping, ContactList<MessageRecord> messages,
                      Map2<UserId, ChatMember> users, LoadState pageLoadState, Map2<RoomId, RoomInfo> rooms,
                      Map2<RoomId, ContactList<UserId>> roomPresences, String showUnreadIndicatorAfterId,
                      int unreadCount, String userId, Function1<ChatEvent, Unit> send) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(currentlyTyping, "currentlyTyping");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(pageLoadState, "pageLoadState");
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Intrinsics.checkNotNullParameter(roomPresences, "roomPresences");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(send, "send");
        this.config = config;
        this.currentlyTyping = currentlyTyping;
        this.messages = messages;
        this.users = users;
        this.pageLoadState = pageLoadState;
        this.rooms = rooms;
        this.roomPresences = roomPresences;
        this.showUnreadIndicatorAfterId = showUnreadIndicatorAfterId;
        this.unreadCount = unreadCount;
        this.userId = userId;
        this.send = send;
    }

    public ChatState3() {
        throw null;
    }

    /**
     * Builds a room summary; a room id missing from rooms still yields a summary with empty name
     * and no image.
     */
    public final ChatSummary chatSummary(String roomIdStr) {
        RoomId roomId = new RoomId(roomIdStr);
        RoomInfo roomInfo = this.rooms.get(roomId);

        String name = (roomInfo != null) ? roomInfo.name : null;
        if (name == null) name = "";

        String imageUrl = null;
        if (roomInfo != null) {
            // The room's own photo wins; the default photo is used only when it is null.
            String baseUrl = (roomInfo.photoUrl != null) ? roomInfo.photoUrl : roomInfo.defaultPhotoUrl;

            if (baseUrl != null) {
                MediaUrl mediaUrl = new MediaUrl(baseUrl);
                imageUrl = (mediaUrl != null)
                        ? mediaUrl.value
                        : null;
            }else {
                imageUrl = null;
            }
        }

        ColorValue color = (roomInfo != null) ? roomInfo.color : null;

        RoomId otherRoomId = new RoomId(roomIdStr);
        List list = this.roomPresences.get(otherRoomId);

        // Presence ids become a set, so duplicates collapse; a room with no presence entry gives
        // an empty set.
        CallList persistentSet = PersistentCollectionsKt.toPersistentSet((Iterable)
                (list == null ? EmptyList.INSTANCE : list));
        Map2<UserId, ChatMember> map = this.users;

        // An unknown room counts as full, so callers treat it as not joinable.
        boolean isFull = (roomInfo != null) ? roomInfo.isFull : true;
        String visibility = (roomInfo != null) ? roomInfo.visibility : null;

        String creatorUserId = null;
        if (roomInfo != null) {
            creatorUserId = roomInfo.creatorId;
        }

        // A null creator id never matches, so isCreator is false for unknown rooms.
        boolean isCreator = (creatorUserId != null) && Intrinsics.areEqual(creatorUserId, this.userId);

        return new ChatSummary(roomIdStr, name, color, imageUrl, persistentSet, map, isFull, visibility, isCreator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatState3)) return false;
        ChatState3 other = (ChatState3) obj;

        if (!Intrinsics.areEqual(this.config, other.config)) return false;
        if (!Intrinsics.areEqual(this.currentlyTyping, other.currentlyTyping)) return false;
        if (!Intrinsics.areEqual(this.messages, other.messages)) return false;
        if (!Intrinsics.areEqual(this.users, other.users)) return false;
        if (!Intrinsics.areEqual(this.pageLoadState, other.pageLoadState)) return false;
        if (!Intrinsics.areEqual(this.rooms, other.rooms)) return false;
        if (!Intrinsics.areEqual(this.roomPresences, other.roomPresences)) return false;
        if (!Intrinsics.areEqual(this.showUnreadIndicatorAfterId, other.showUnreadIndicatorAfterId)) return false;
        if (this.unreadCount != other.unreadCount) return false;
        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
        // The send function is compared too, so two states with identical data but different
        // senders are unequal.
        if (!Intrinsics.areEqual(this.send, other.send)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order equals checks them, each step multiplying by 31.
        int configHash = this.config.hashCode() * 31;
        int typingHash = (this.currentlyTyping.hashCode() + configHash) * 31;
        int messagesHash = CollectionHash.combine(this.messages, typingHash, 31);
        int usersHash = MapHash.combine(this.users, messagesHash, 31);
        int loadStateHash = (this.pageLoadState.hashCode() + usersHash) * 31;
        int roomsHash = MapHash.combine(this.rooms, loadStateHash, 31);
        int presencesHash = MapHash.combine(this.roomPresences, roomsHash, 31);
        String unreadAfterId = this.showUnreadIndicatorAfterId;
        // A null unread marker adds 0; unreadCount is mixed in before the user id.
        int unreadHash = ((presencesHash + (unreadAfterId == null ? 0 : unreadAfterId.hashCode())) * 31 + this.unreadCount) * 31;
        int userIdHash = TextHash.combine(this.userId, unreadHash, 31);
        return this.send.hashCode() + userIdHash;
    }

    @Override
    public final String toString() {
        // Ids are printed through their own formatters rather than as raw strings.
        String messageId = (this.showUnreadIndicatorAfterId == null)
                ? "null"
                : MessageId.toToken(this.showUnreadIndicatorAfterId);

        String uid = UserId.asString(this.userId);

        return TextJoin.finish(new StringBuilder("State(config=").append(this.config)
                .append(", currentlyTyping=").append(this.currentlyTyping)
                .append(", messages=").append(this.messages)
                .append(", users=").append(this.users)
                .append(", pageLoadState=").append(this.pageLoadState)
                .append(", rooms=").append(this.rooms)
                .append(", roomPresences=").append(this.roomPresences)
                .append(", showUnreadIndicatorAfterId=").append(messageId)
                .append(", unreadCount=").append(this.unreadCount)
                .append(", userId=").append(uid)
                .append(", send="), this.send, ")");
    }

    static {
        // Default state: empty collections, not loading, no unread marker, zero unread, and a send
        // that ignores events.
        LobbyConfig config$default = LobbyConfig.DEFAULT;
        CallList currentlyTyping$default = EmptyFlowHolder.EMPTY;
        ContactList messages$default = EmptyCollection.EMPTY;
        SearchResults emptyResults = SearchResults.EMPTY;
        Map2 users$default = SearchResults.Companion.empty();
        LoadState.NotLoading pageLoadState$default = new LoadState.NotLoading(false);
        Map2 rooms$default = SearchResults.Companion.empty();
        Map2 roomPresences$default = SearchResults.Companion.empty();
        String showUnreadIndicatorAfterId$default = null;
        int unreadCount$default = 0;
        String userId$default = "";
        Function1 send$default = NoOpChatSend.INSTANCE;

        DEFAULT = new ChatState3(config$default, currentlyTyping$default, messages$default, users$default,
                pageLoadState$default, rooms$default, roomPresences$default, showUnreadIndicatorAfterId$default,
                unreadCount$default, userId$default, send$default);
    }
}
