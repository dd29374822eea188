package app.core;

import fm.here.ui.features.profile.ProfileStateFactory;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableMap;

/**
 * The direct chat with the profile's user among the chats ChatRepository holds (a chat with no group whose other
 * members include the user), or null: the Message button opens it, else starts a new chat.
 */
public final class ProfileFlowTransform extends LambdaBase implements Function1 {
    public final ProfileStateFactory viewModel;

    public ProfileFlowTransform(ProfileStateFactory profileStateFactory) {
        super(1);
        this.viewModel = profileStateFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        ImmutableMap<ChatId, ChatSummary> chats = (ImmutableMap<ChatId, ChatSummary>) obj;
        if (chats == null) {
            return null;
        }
        UserId user = new UserId(this.viewModel.profileUserId);
        for (Map.Entry<ChatId, ChatSummary> entry : chats.entrySet()) {
            ChatSummary chat = entry.getValue();
            if (chat.groupId == null && chat.otherMemberIds.contains(user)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
