package fm.here.ui.features.chats.chat;

import app.core.a83;
import app.core.at1;
import app.core.dc9;
import app.core.e44;
import app.core.g17;
import app.core.gb9;
import app.core.h45;
import app.core.hb9;
import app.core.io1;
import app.core.j45;
import app.core.lyc;
import app.core.qi6;
import app.core.vqd;
import app.core.xb9;
import app.core.ChatId;
import app.core.ChatInputState;
import app.core.ChatState3;
import app.core.ElementKey;
import app.core.HashUtils;
import app.core.MessageId;
import app.core.MessageInput;
import app.core.RoomSession;
import app.core.StringBuilders;
import app.core.StringSizeUtils;
import app.core.Timestamp;
import app.core.ToStringUtils;

/**
 * UI state of one chat. title is derived from chat and users, so equals, hashCode and toString
 * leave it out.
 */
public final class ChatState implements io1 {
    public final ChatSource chat;
    public final ChatState3 messagesState;
    public final ChatInputState pendingMessagesState;
    public final gb9<ElementKey, RoomSession> users;
    public final j45<MessageInput, vqd> send;
    public final lyc title;

    /**
     * The three kinds of chat a screen can show. Only ExistingChat can carry a title; getTitle
     * returns null when there is none.
     */
    public interface ChatSource {
        public dc9<ElementKey> otherMembers();

        public final class ExistingChat implements ChatSource {
            public final String chatId;
            public final String title;
            public final Timestamp createdAt;
            public final int unreadCount;
            public final String lastReadMessage;
            public final dc9<ElementKey> otherMemberIds;

            /**
             * chatId and otherMemberIds are checked. title, createdAt and lastReadMessage may be
             * null.
             */
            public ExistingChat(String chatId, String title, Timestamp createdAt, int unreadCount, String lastReadMessage, dc9 otherMemberIds) {
                qi6.d(chatId, "chatId");
                qi6.d(otherMemberIds, "otherMemberIds");
                this.chatId = chatId;
                this.title = title;
                this.createdAt = createdAt;
                this.unreadCount = unreadCount;
                this.lastReadMessage = lastReadMessage;
                this.otherMemberIds = otherMemberIds;
            }

            @Override
            public final dc9<ElementKey> otherMembers() {
                return this.otherMemberIds;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ExistingChat)) {
                    return false;
                }
                ExistingChat other = (ExistingChat) o;
                if (!qi6.a(chatId, other.chatId)) {
                    return false;
                }
                if (!qi6.a(title, other.title)) {
                    return false;
                }
                if (!qi6.a(createdAt, other.createdAt)) {
                    return false;
                }
                if (unreadCount != other.unreadCount) {
                    return false;
                }
                String lastRead = this.lastReadMessage;
                String otherLastRead = other.lastReadMessage;
                // Both null counts as equal, exactly one null as different; otherwise the two ids
                // are compared with qi6.a.
                if (lastRead == null ? otherLastRead != null : otherLastRead == null || !qi6.a(lastRead, otherLastRead)) {
                    return false;
                }
                if (!qi6.a(otherMemberIds, other.otherMemberIds)) {
                    return false;
                }
                return true;
            }

            @Override
            public final String getTitle() {
                return this.title;
            }

            @Override
            public final int hashCode() {
                int result = chatId.hashCode() * 31;
                result = (result + (title == null ? 0 : title.hashCode())) * 31;
                // createdAt is hashed through its value field. Any two Timestamps that equals
                // treats as equal must have equal value hashes.
                result = ((result + (createdAt == null ? 0 : createdAt.value.hashCode())) * 31 + unreadCount) * 31;
                result = (result + (lastReadMessage != null ? lastReadMessage.hashCode() : 0)) * 31;
                return otherMemberIds.hashCode() + result;
            }

            @Override
            public final String toString() {
                String chatIdText = ChatId.asString(chatId);
                String lastRead = this.lastReadMessage;
                // A missing last-read id prints as the word null instead of going through
                // MessageId formatting.
                String lastReadText = lastRead == null ? "null" : MessageId.asString(lastRead);
                return StringBuilders.start("Existing(chatId=", chatIdText, ", title=").append(title).append(", createdAt=").append(createdAt)
                        .append(", unreadCount=").append(unreadCount).append(", lastReadMessage=").append(lastReadText)
                        .append(", otherMemberIds=").append(otherMemberIds).append(")").toString();
            }
        }

        public final class NewChat implements ChatSource {
            /**
             * EMPTY still holds one member key, built from its id, so otherMembers() of a NewChat
             * always has exactly one entry.
             */
            public static final NewChat EMPTY = new NewChat("");
            public final String otherMemberId;
            public final dc9<ElementKey> otherMembers;

            public NewChat(String otherMemberId) {
                qi6.d(otherMemberId, "otherMemberId");
                this.otherMemberId = otherMemberId;
                this.otherMembers = a83.o(new ElementKey[]{new ElementKey(otherMemberId)});
            }

            @Override
            public final dc9<ElementKey> otherMembers() {
                return this.otherMembers;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NewChat)) {
                    return false;
                }
                // Equality and hash use otherMemberId only; otherMembers is built from it, so
                // comparing it as well would add nothing.
                String otherId = ((NewChat) o).otherMemberId;
                if (!qi6.a(otherMemberId, otherId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final String getTitle() {
                // No explicit title, so the state's title falls back to the member's name.
                return null;
            }

            @Override
            public final int hashCode() {
                return otherMemberId.hashCode();
            }

            @Override
            public final String toString() {
                return StringSizeUtils.wrap("New(otherMemberId=", ElementKey.asString(otherMemberId), ")");
            }
        }

        public final class WaitingForSummaryChat implements ChatSource {
            public final String chatId;
            public final dc9<ElementKey> otherMemberIds;

            public WaitingForSummaryChat(String chatId, xb9 otherMemberIds) {
                qi6.d(chatId, "chatId");
                qi6.d(otherMemberIds, "otherMemberIds");
                this.chatId = chatId;
                this.otherMemberIds = otherMemberIds;
            }

            @Override
            public final dc9<ElementKey> otherMembers() {
                return this.otherMemberIds;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof WaitingForSummaryChat)) {
                    return false;
                }
                WaitingForSummaryChat other = (WaitingForSummaryChat) o;
                if (!qi6.a(chatId, other.chatId)) {
                    return false;
                }
                if (!qi6.a(otherMemberIds, other.otherMemberIds)) {
                    return false;
                }
                return true;
            }

            @Override
            public final String getTitle() {
                return null;
            }

            @Override
            public final int hashCode() {
                int result = chatId.hashCode() * 31;
                return otherMemberIds.hashCode() + result;
            }

            @Override
            public final String toString() {
                return "WaitingForSummary(chatId=" + ChatId.asString(chatId) + ", otherMemberIds=" + otherMemberIds + ")";
            }
        }

        public abstract String getTitle();
    }

    public ChatState(ChatSource chat, ChatState3 messagesState, ChatInputState pendingMessagesState, gb9<ElementKey, RoomSession> users, j45<? super MessageInput, vqd> send) {
        qi6.d(chat, "chat");
        qi6.d(messagesState, "messagesState");
        qi6.d(pendingMessagesState, "pendingMessagesState");
        qi6.d(users, "users");
        qi6.d(send, "send");
        this.chat = chat;
        this.messagesState = messagesState;
        this.pendingMessagesState = pendingMessagesState;
        this.users = users;
        // Callers may pass a handler for any supertype of MessageInput. Treating it as a
        // MessageInput handler holds because it is only ever given inputs.
        this.send = (j45<MessageInput, vqd>) send;
        // Falls back to the first other member's name, or "" when it is unknown.
        final class TitleProvider extends g17 implements h45 {
            TitleProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                ChatState state = ChatState.this;
                // Only a null title falls through to the fallback. Any non-null title is returned
                // as is.
                String title = state.chat.getTitle();
                if (title == null) {
                    // A null key here also ends in the empty-string title.
                    ElementKey elementKey = (ElementKey) at1.d0(state.chat.otherMembers());
                    String memberId = elementKey != null ? elementKey.value : null;
                    String name;
                    if (memberId != null) {
                        // users is keyed by ElementKey, so this lookup depends on ElementKey
                        // equality over the wrapped id.
                        RoomSession roomSession = state.users.get(new ElementKey(memberId));
                        if (roomSession != null) {
                            name = roomSession.name;
                        } else {
                            name = null;
                        }
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        title = name;
                    } else {
                        title = "";
                    }
                }
                return title;
            }
        }
        // Built once per state, from this state's chat and users.
        this.title = e44.c(new TitleProvider());
    }

    static {
        ChatState3 chatState3 = ChatState3.INITIAL;
        hb9 emptyMap = hb9.d_3;
        new ChatState(ChatSource.NewChat.EMPTY, chatState3, ChatInputState.DEFAULT, ((hb9.a) null).a(), IgnoreSendAction.instance);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatState)) {
            return false;
        }
        ChatState other = (ChatState) o;
        if (!qi6.a(chat, other.chat)) {
            return false;
        }
        if (!qi6.a(messagesState, other.messagesState)) {
            return false;
        }
        if (!qi6.a(pendingMessagesState, other.pendingMessagesState)) {
            return false;
        }
        if (!qi6.a(users, other.users)) {
            return false;
        }
        // send is part of equality, so two states that differ only in their handler instance are
        // not equal.
        if (!qi6.a(send, other.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = chat.hashCode() * 31;
        result = (messagesState.hashCode() + result) * 31;
        result = (pendingMessagesState.hashCode() + result) * 31;
        // The users hash is folded in through HashUtils.combine before send is added, keeping the
        // field order chat, messagesState, pendingMessagesState, users, send.
        int combined = HashUtils.combine(users, result, 31);
        return send.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return ToStringUtils.finish(new StringBuilder("State(chat=").append(chat).append(", messagesState=").append(messagesState)
                .append(", pendingMessagesState=").append(pendingMessagesState).append(", users=").append(users).append(", send="), send, ")");
    }
}
