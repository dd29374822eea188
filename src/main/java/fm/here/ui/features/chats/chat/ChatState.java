/*
 * Immutable value describing one chat for the UI: which conversation it is, its message and input
 * states, known users, and the callback that sends actions. The ChatSource variants cover an
 * existing chat with summary data, a chat not yet created with a single other member, and a chat
 * still waiting for its summary. Each variant reports its other members and an optional title. The
 * title field is a Compose derived state that uses the source's title, or else the display name of
 * the first other member found in users. Equality, hashing and toString cover the five constructor
 * values but not title.
 */
package fm.here.ui.features.chats.chat;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.core.ChatAction2;
import app.core.ChatId;
import app.core.ChatInputState;
import app.core.ChatState3;
import app.core.ComposerUtil;
import app.core.DisplayUser;
import app.core.MessageId;
import app.core.SearchState;
import app.core.StringFormat2;
import app.core.UserId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.datetime.Instant;

public final class ChatState implements SearchState {
    public final ChatSource chat;
    public final ChatState3 messagesState;
    public final ChatInputState pendingMessagesState;
    /**
     * Display data keyed by user id; the title fallback looks up the first other member here.
     */
    public final ImmutableMap<UserId, DisplayUser> users;
    /**
     * Receives actions from the UI. It takes part in equals, so equality also depends on how this
     * function object defines equals.
     */
    public final Function1<ChatAction2, kotlin.Unit> send;
    /**
     * Derived from chat and users when read; left out of equals, hashCode and toString.
     */
    public final State<String> title;

    /**
     * Every variant here stores a non-null member set, checked or built in its constructor, so
     * otherMembers never returns null.
     */
    public interface ChatSource {
        public ImmutableSet<UserId> otherMembers();

        /**
         * chatId and otherMemberIds are checked non-null; title, createdAt and lastReadMessage may
         * be null.
         */
        public final class ExistingChat implements ChatSource {
            public final String chatId;
            public final String title;
            public final Instant createdAt;
            public final int unreadCount;
            public final String lastReadMessage;
            public final ImmutableSet<UserId> otherMemberIds;

            public ExistingChat(String chatId, String title, Instant createdAt, int unreadCount, String lastReadMessage, ImmutableSet otherMemberIds) {
                Intrinsics.checkNotNullParameter(chatId, "chatId");
                Intrinsics.checkNotNullParameter(otherMemberIds, "otherMemberIds");
                this.chatId = chatId;
                this.title = title;
                this.createdAt = createdAt;
                this.unreadCount = unreadCount;
                this.lastReadMessage = lastReadMessage;
                this.otherMemberIds = otherMemberIds;
            }

            @Override
            public final ImmutableSet<UserId> otherMembers() {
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
                if (!Intrinsics.areEqual(chatId, other.chatId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
                    return false;
                }
                if (unreadCount != other.unreadCount) {
                    return false;
                }
                String lastRead = this.lastReadMessage;
                String otherLastRead = other.lastReadMessage;
                // Null-aware comparison: two nulls match, a single null fails, otherwise the
                // strings are compared.
                if (lastRead == null ? otherLastRead != null : otherLastRead == null || !Intrinsics.areEqual(lastRead, otherLastRead)) {
                    return false;
                }
                if (!Intrinsics.areEqual(otherMemberIds, other.otherMemberIds)) {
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
                // With h as chatId.hashCode() and title and createdAt both null, this gives
                // ((h*961)*31 + unreadCount)*31. Int overflow wraps, which keeps the result
                // consistent.
                result = ((result + (createdAt == null ? 0 : createdAt.hashCode())) * 31 + unreadCount) * 31;
                result = (result + (lastReadMessage != null ? lastReadMessage.hashCode() : 0)) * 31;
                return otherMemberIds.hashCode() + result;
            }

            @Override
            public final String toString() {
                String chatIdText = ChatId.describe(chatId);
                String lastRead = this.lastReadMessage;
                // A null last-read id prints as the text null; otherwise MessageId.toToken formats
                // it.
                String lastReadText = lastRead == null ? "null" : MessageId.toToken(lastRead);
                return new StringBuilder("Existing(chatId=").append(chatIdText).append(", title=").append(title).append(", createdAt=").append(createdAt)
                        .append(", unreadCount=").append(unreadCount).append(", lastReadMessage=").append(lastReadText)
                        .append(", otherMemberIds=").append(otherMemberIds).append(")").toString();
            }
        }

        /**
         * A chat that does not exist yet, identified only by the one other member. Its member set
         * is built once in the constructor as a single UserId.
         */
        public final class NewChat implements ChatSource {
            /**
             * Shared placeholder used by the static initializer below.
             */
            public static final NewChat EMPTY = new NewChat("");
            public final String otherMemberId;
            public final ImmutableSet<UserId> otherMembers;

            public NewChat(String otherMemberId) {
                Intrinsics.checkNotNullParameter(otherMemberId, "otherMemberId");
                this.otherMemberId = otherMemberId;
                this.otherMembers = ExtensionsKt.persistentSetOf(new UserId(otherMemberId));
            }

            @Override
            public final ImmutableSet<UserId> otherMembers() {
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
                String otherId = ((NewChat) o).otherMemberId;
                if (!Intrinsics.areEqual(otherMemberId, otherId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final String getTitle() {
                // No stored title, so TitleProvider always falls back to the member name for this
                // variant.
                return null;
            }

            @Override
            public final int hashCode() {
                return otherMemberId.hashCode();
            }

            @Override
            public final String toString() {
                return "New(otherMemberId=" + UserId.describe(otherMemberId) + ")";
            }
        }

        /**
         * A chat with an id but no summary yet. Equality and hash use only chatId and
         * otherMemberIds, and it has no title of its own.
         */
        public final class WaitingForSummaryChat implements ChatSource {
            public final String chatId;
            public final ImmutableSet<UserId> otherMemberIds;

            public WaitingForSummaryChat(String chatId, ImmutableSet otherMemberIds) {
                Intrinsics.checkNotNullParameter(chatId, "chatId");
                Intrinsics.checkNotNullParameter(otherMemberIds, "otherMemberIds");
                this.chatId = chatId;
                this.otherMemberIds = otherMemberIds;
            }

            @Override
            public final ImmutableSet<UserId> otherMembers() {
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
                if (!Intrinsics.areEqual(chatId, other.chatId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(otherMemberIds, other.otherMemberIds)) {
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
                return "WaitingForSummary(chatId=" + ChatId.describe(chatId) + ", otherMemberIds=" + otherMemberIds + ")";
            }
        }

        /**
         * Null when no title is stored; ChatState's title then falls back to a member name.
         */
        public abstract String getTitle();
    }

    /**
     * All five inputs are checked non-null. title is created after the other fields are assigned,
     * and its lambda reads them through ChatState.this when it is evaluated.
     */
    public ChatState(ChatSource chat, ChatState3 messagesState, ChatInputState pendingMessagesState, ImmutableMap<UserId, DisplayUser> users, Function1<? super ChatAction2, kotlin.Unit> send) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(messagesState, "messagesState");
        Intrinsics.checkNotNullParameter(pendingMessagesState, "pendingMessagesState");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(send, "send");
        this.chat = chat;
        this.messagesState = messagesState;
        this.pendingMessagesState = pendingMessagesState;
        this.users = users;
        this.send = (Function1<ChatAction2, kotlin.Unit>) send;
        // Falls back to the first other member's name, or "" when it is unknown.
        final class TitleProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            TitleProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ChatState state = ChatState.this;
                String title = state.chat.getTitle();
                // Example: a NewChat for member u1 with users mapping u1 to a DisplayUser gives
                // that user's name. With users empty, the title is the empty string.
                if (title == null) {
                    // Takes the first element of the member set. When there are several members,
                    // the result follows that set's iteration order.
                    UserId elementKey = (UserId) kotlin.collections.CollectionsKt.firstOrNull(state.chat.otherMembers());
                    String memberId = elementKey != null ? elementKey.value : null;
                    String name;
                    if (memberId != null) {
                        // The lookup uses a fresh UserId wrapper, so a hit depends on UserId's
                        // equals and hashCode, not on identity.
                        DisplayUser roomSession = state.users.get(new UserId(memberId));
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
        // derivedStateOf computes the title on first read and caches it. It recomputes only when
        // snapshot state read during that computation changes.
        this.title = SnapshotStateKt.derivedStateOf(new TitleProvider());
    }

    static {
        ChatState3 chatState3 = ChatState3.DEFAULT;
        new ChatState(ChatSource.NewChat.EMPTY, chatState3, ChatInputState.DEFAULT, ExtensionsKt.persistentHashMapOf(), action -> kotlin.Unit.INSTANCE);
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
        if (!Intrinsics.areEqual(chat, other.chat)) {
            return false;
        }
        if (!Intrinsics.areEqual(messagesState, other.messagesState)) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingMessagesState, other.pendingMessagesState)) {
            return false;
        }
        if (!Intrinsics.areEqual(users, other.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(send, other.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash with multiplier 31: users is folded in through ComposerUtil.c with the running
        // result and 31, then send's hash is added last without a further multiply.
        int result = chat.hashCode() * 31;
        result = (messagesState.hashCode() + result) * 31;
        result = (pendingMessagesState.hashCode() + result) * 31;
        int combined = ComposerUtil.c(users, result, 31);
        return send.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // send and the closing parenthesis are appended by StringFormat2.appendLast.
        return StringFormat2.appendLast(new StringBuilder("State(chat=").append(chat).append(", messagesState=").append(messagesState)
                .append(", pendingMessagesState=").append(pendingMessagesState).append(", users=").append(users).append(", send="), send, ")");
    }
}
