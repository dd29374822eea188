package fm.here.ui.features.chats.chat;

import app.core.a83;
import app.core.anb;
import app.core.at1;
import app.core.gb9;
import app.core.hb9;
import app.core.tb4;
import __.tb4$a;
import app.core.xb9;

import core.ChatDetails;
import core.ChatFilter;
import app.core.ChatId;
import core.ChatMember;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the repository's chat map to a chat source for this screen. It yields Loaded when a chat is
 * found, otherwise Loading or New.
 */
public final class ChatStateMapper extends Lambda implements Function1 {
    public final ChatScreenModel owner;

    public ChatStateMapper(ChatScreenModel chatScreenModel) {
        super(1);
        this.owner = chatScreenModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Map immutableMap = (gb9) obj;
        if (immutableMap == null) {
            hb9 companion = hb9.d_3;
            immutableMap = ((hb9.a) null).a();
        }
        ChatScreen chatScreen = this.owner.screen;
        boolean isExisting = chatScreen instanceof ChatScreen.Existing;
        if (isExisting) {
            ChatScreen.Existing existing = (ChatScreen.Existing) chatScreen;
            String chatId = existing.chatId;
            // The key may be present but map to null. That case falls through to Loading below.
            if (immutableMap.containsKey(new ChatId(chatId))) {
                ChatDetails chatDetails = (ChatDetails) immutableMap.get(new ChatId(existing.chatId));
                if (chatDetails != null) {
                    String str = chatDetails.title;
                    // Title falls back to groupName. Example: title null and groupName "Team"
                    // gives "Team".
                    if (str == null) {
                        str = chatDetails.groupName;
                    }
                    return new ChatUiState.ChatSource.Loaded(chatDetails.id, str, chatDetails.createdAt, chatDetails.unreadCount, chatDetails.lastReadMessage, a83.v((Iterable) chatDetails.otherMemberIds));
                }
            }
        }
        boolean isNew = chatScreen instanceof ChatScreen.New;
        if (isNew) {
            String userId = ((ChatScreen.New) chatScreen).userId;
            // Only chats passing ChatFilter are searched for a New screen.
            tb4 candidates = anb.x(at1.V((Iterable) immutableMap.values()), ChatFilter.INSTANCE);
            tb4$a iterator = new tb4$a(candidates);
            Object candidate;
            // First chat whose first other member is the requested user.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((ChatMember) at1.b0((Iterable) ((ChatDetails) candidate).otherMemberIds)).id, userId));
            ChatDetails chatDetails2 = (ChatDetails) candidate;
            if (chatDetails2 != null) {
                String str3 = chatDetails2.title;
                if (str3 == null) {
                    str3 = chatDetails2.groupName;
                }
                return new ChatUiState.ChatSource.Loaded(chatDetails2.id, str3, chatDetails2.createdAt, chatDetails2.unreadCount, chatDetails2.lastReadMessage, a83.v((Iterable) chatDetails2.otherMemberIds));
            }
        }
        // An Existing chat not yet in the map shows as Loading, with its id and an empty member
        // list.
        if (isExisting) {
            return new ChatUiState.ChatSource.Loading(((ChatScreen.Existing) chatScreen).chatId, xb9.d);
        }
        // A screen that is neither Existing nor New throws.
        if (!isNew) {
            throw new NoWhenBranchMatchedException();
        }
        // No matching chat for the user, so the screen starts a new chat with them.
        return new ChatUiState.ChatSource.New(((ChatScreen.New) chatScreen).userId);
    }
}
