/*
 * Renders the body of a chat content state inside a given modifier. An image goes to
 * ImageComposable, a video to VideoPlayer, and an attachment to ChatMessageViews.messageContent,
 * shown as the current user's member with the chat's avatar source. Any other state draws nothing.
 * Each branch opens its own replaceable group, so switching state type changes which group the
 * composer sees. For attachments the roomTileStateFor reference is remembered keyed on the
 * ChatState, and room clicks go to IgnoreStringCallback.
 */
package fm.here.ui.features.chats.chat;

import app.core.ChatContentState;
import app.core.ChatMember;
import app.core.ChatMessageViews;
import fm.here.ui.features.chats.chat.ChatState;
import app.core.Composer;
import app.core.ElementKey;
import app.core.Function1;
import app.core.ImageComposable;
import app.core.ImageRequestModel;
import app.core.Intrinsics;
import app.core.KFunction;
import app.core.Lambda;
import app.core.MessageContent;
import app.core.TripleFunction;
import app.core.Unit;
import app.core.VideoPlayerKt;
import app.core.ViewModifier;

public final class ChatStateContent extends Lambda implements TripleFunction {
    public final ChatState chatState;
    /**
     * The content to render; its concrete subtype picks the branch below.
     */
    public final ChatContentState state;

    public ChatStateContent(ChatContentState chatContentState, ChatState chatState) {
        super(3);
        this.state = chatContentState;
        this.chatState = chatState;
    }

    @Override // app.core.TripleFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ViewModifier viewModifier = (ViewModifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(viewModifier, "it");
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(viewModifier) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatContentState chatContentState = this.state;
            if (chatContentState instanceof ChatContentState.ImageContent) {
                composer.startReplaceableGroup(-209688592);
                // Draws the image with the caller's modifier; the video branch does the same
                // through VideoPlayer.
                ImageComposable.content(((ChatContentState.ImageContent) chatContentState).content, null, viewModifier, composer, ((intValue << 6) & 896) | 8, 2);
                composer.endReplaceableGroup();
            } else if (chatContentState instanceof ChatContentState.VideoContent) {
                composer.startReplaceableGroup(-209688404);
                VideoPlayerKt.VideoPlayer(((ChatContentState.VideoContent) chatContentState).content, null, viewModifier, composer, ((intValue << 6) & 896) | 8, 2);
                composer.endReplaceableGroup();
            } else if (chatContentState instanceof ChatContentState.AttachmentContent) {
                composer.startReplaceableGroup(-209688219);
                MessageContent.Attachment content = ((ChatContentState.AttachmentContent) chatContentState).content;
                ChatState chatState = this.chatState;
                // The attachment is attributed to the current user: the member is looked up by
                // currentUserId, not by any message sender.
                ChatMember chatMember = chatState.members.get(new ElementKey(chatState.currentUserId));
                // The avatar source is the chat's, as in ChatRowItem.
                ImageRequestModel.ImageSourceAsset source = chatState.chat.avatar.source;
                // This inner group sits inside the attachment group, so it must close first,
                // before the outer one is closed after messageContent.
                composer.startReplaceableGroup(-209687850);
                boolean changed = composer.changed(chatState);
                Object value = composer.rememberedValue();
                if (changed || value == Composer.Companion.Empty) {
                    // Rebuilt only when chatState changes or the composer holds Empty, so
                    // messageContent keeps receiving the same function object otherwise.
                    value = new RoomTileStateFunction(1, chatState, ChatState.class, "roomTileStateFor", "roomTileStateFor-sxiOP5U(Ljava/lang/String;)Lfm/here/ui/features/lobby/rooms/RoomTileState;", 0);
                    composer.updateRememberedValue(value);
                }
                KFunction kFunction = (KFunction) value;
                composer.endReplaceableGroup();
                // Room clicks inside attachments do nothing beyond IgnoreStringCallback's cast and
                // null check.
                ChatMessageViews.messageContent(source, content, (Function1) kFunction, true, chatMember, viewModifier, IgnoreStringCallback.INSTANCE, null, composer, 1576000 | ((intValue << 15) & 458752), 128);
                composer.endReplaceableGroup();
            } else {
                // A state matching none of the three types still opens and closes an empty group,
                // so every branch leaves one group at this position.
                composer.startReplaceableGroup(-209687784);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
