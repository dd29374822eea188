package app.core;

public final class ChatState5 implements SearchState {
    public final db9<ChatMessage> items;
    public final MessageStyle messageStyle;
    public final gb9<ElementKey, ChatMember> profiles;
    public final boolean showUnknownItems;
    public final int unreadCount;
    public final String userId;
    public final j45<ChatAction2, vqd> send;

    static {
        h7c emptyItems = h7c.b;
        MessageStyle defaultStyle = MessageStyle.DEFAULT;
        hb9 emptyProfiles = hb9.d_3;
        new ChatState5(emptyItems, defaultStyle, ((hb9.a) null).a(), false, 0, "", EmptySendAction.INSTANCE);
    }

    /**
     * qi6.d is applied to every reference argument. The boolean and int fields are primitives and
     * need no check.
     */
    public ChatState5(db9<ChatMessage> items, MessageStyle messageStyle, gb9<ElementKey, ChatMember> profiles, boolean showUnknownItems, int unreadCount, String userId, j45<ChatAction2, vqd> send) {
        qi6.d(items, "items");
        qi6.d(messageStyle, "messageStyle");
        qi6.d(profiles, "profiles");
        qi6.d(userId, "userId");
        qi6.d(send, "send");
        this.items = items;
        this.messageStyle = messageStyle;
        this.profiles = profiles;
        this.showUnknownItems = showUnknownItems;
        this.unreadCount = unreadCount;
        this.userId = userId;
        this.send = send;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatState5)) {
            return false;
        }
        ChatState5 chatState = (ChatState5) obj;
        // All seven fields take part, send included, so states are equal only if qi6.a also holds
        // for their send callbacks.
        return qi6.a(this.items, chatState.items) && qi6.a(this.messageStyle, chatState.messageStyle) && qi6.a(this.profiles, chatState.profiles) && this.showUnknownItems == chatState.showUnknownItems && this.unreadCount == chatState.unreadCount && qi6.a(this.userId, chatState.userId) && qi6.a(this.send, chatState.send);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, keeping the two consistent. 1231 and
        // 1237 are the Boolean.hashCode values.
        return this.send.hashCode() + StringHashMixer.mix(this.userId, ((ObjectHashMixer.mix(this.profiles, (this.messageStyle.hashCode() + (this.items.hashCode() * 31)) * 31, 31) + (this.showUnknownItems ? 1231 : 1237)) * 31 + this.unreadCount) * 31, 31);
    }

    @Override
    public final String toString() {
        // userId is printed through ElementKey.asString rather than as the raw string.
        String str = ElementKey.asString(this.userId);
        StringBuilder sb = new StringBuilder("State(items=");
        sb.append(this.items);
        sb.append(", messageStyle=");
        sb.append(this.messageStyle);
        sb.append(", profiles=");
        sb.append(this.profiles);
        sb.append(", showUnknownItems=");
        sb.append(this.showUnknownItems);
        sb.append(", unreadCount=");
        sb.append(this.unreadCount);
        sb.append(", userId=");
        sb.append(str);
        sb.append(", send=");
        return ToStringHelper.finish(sb, this.send, ")");
    }

    /**
     * Always throws NullPointerException, so a ChatState5 can only be built with all seven fields.
     */
    public ChatState5() {
        throw null;
    }
}
