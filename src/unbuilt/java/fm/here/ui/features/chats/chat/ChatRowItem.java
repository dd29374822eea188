/*
 * Draws one message row in the chat list. It fetches the messages just before and after this one
 * and asks isSameSenderBurst whether the row continues a same-sender burst in either direction. It
 * also looks up the sender's ChatMember and checks whether the sender is the current user. All of
 * this, along with padding, weight and callbacks, is handed to ChatMessageViews.messageItem. The
 * tile-state function and the room-click handler are remembered in the composer keyed on the
 * ChatState, while the click handlers are built fresh on every run.
 */
package fm.here.ui.features.chats.chat;

import app.core.Bits;
import app.core.ChatMember;
import app.core.ChatMessageViews;
import fm.here.ui.features.chats.chat.ChatState;
import app.core.ComposableLambda;
import app.core.ComposableLambdaFactory;
import app.core.Composer;
import app.core.ElementKey;
import app.core.Function1;
import app.core.ImageRequestModel;
import app.core.ImmutableList;
import app.core.Intrinsics;
import app.core.ItemScope;
import app.core.KFunction;
import app.core.Lambda;
import app.core.ListUtils;
import app.core.MessageRecord;
import app.core.PaddingValues;
import app.core.TripleFunction;
import app.core.Unit;

import android.os.Parcelable;

public final class ChatRowItem extends Lambda implements TripleFunction {
    public final ChatState chatState;

    public final MessageRecord message;
    /**
     * Position of message within chatState.messages; the neighbour lookups only give the right
     * rows if it matches that list.
     */
    public final int index;
    /**
     * When true, the row gets a header built by ChatTitleComposable for the sender; otherwise null
     * is passed in its place.
     */
    public final boolean showHeader;

    public ChatRowItem(ChatState chatState, int i, MessageRecord messageRecord, boolean z) {
        super(3);
        this.chatState = chatState;
        this.index = i;
        this.message = messageRecord;
        this.showHeader = z;
    }

    @Override // app.core.TripleFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip recomposition when the inputs are unchanged
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(item) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatState chatState = this.chatState;
            ImmutableList<MessageRecord> messages = chatState.messages;
            int i2 = this.index;
            // For the first row the previous position is -1, and for the last row the next
            // position equals the list size, so both lookups must tolerate out-of-range indices.
            MessageRecord previous = (MessageRecord) ListUtils.getOrNull(i2 - 1, messages);
            MessageRecord next = (MessageRecord) ListUtils.getOrNull(i2 + 1, chatState.messages);
            MessageRecord message = this.message;
            boolean z = ChatMessagesUiKt.isSameSenderBurst(message, previous);
            boolean isSameSenderBurst = ChatMessagesUiKt.isSameSenderBurst(message, next);
            String senderId = message.senderId;
            // A message with no sender id gives a null key, so the member lookup is still made,
            // with null.
            ElementKey senderKey = senderId != null ? new ElementKey(senderId) : null;
            ChatMember chatMember = chatState.members.get(senderKey);
            PaddingValues padding = androidx.compose.foundation.layout.PaddingKt.PaddingValues(16, 0.0f, 2);
            // Comes from chatState.chat rather than the sender, so every row in this chat receives
            // the same avatar source.
            ImageRequestModel.ImageSourceAsset source = chatState.chat.avatar.source;
            // Marks the row as the current user's own; a missing sender id never counts as own.
            boolean areEqual = senderId == null ? false : Intrinsics.areEqual(senderId, chatState.currentUserId);
            int i4 = Bits.DEFAULT;
            // Grouping flags from whether the previous and next messages belong to the same burst
            if (z) {
                // Trace: a burst on both sides gives 16, with only the previous message 1, with
                // only the next 256, and with neither 273. The chosen value goes to messageItem
                // unchanged.
                if (isSameSenderBurst) {
                    i4 = 16;
                } else {
                    i4 = 1;
                }
            } else if (isSameSenderBurst) {
                i4 = 256;
            } else {
                i4 = 273;
            }
            // The row takes weight 1.0f within the item scope.
            androidx.compose.ui.Modifier weight = item.weight(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 1.0f);
            ChatState chatState3 = this.chatState;
            // Each start/end replaceable group pair must stay balanced around its remember block,
            // or the composer's slot positions fall out of step.
            composer.startReplaceableGroup(-209686735);
            boolean changed = composer.changed(chatState3);
            Object rememberedValue = composer.rememberedValue();
            // The stored function reference is reused until chatState changes, and created when
            // the composer holds Empty on first composition. Reuse keeps the object passed to
            // messageItem the same across recompositions.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new RoomTileStateItemFunction(1, chatState3, ChatState.class, "roomTileStateFor", "roomTileStateFor-sxiOP5U(Ljava/lang/String;)Lfm/here/ui/features/lobby/rooms/RoomTileState;", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            KFunction kFunction = (KFunction) rememberedValue;
            composer.endReplaceableGroup();
            ComposableLambda composableLambda;
            // The header lambda is created only for rows with showHeader set; other rows pass
            // null.
            if (this.showHeader) {
                composableLambda = ComposableLambdaFactory.create(-1406695920, composer, new ChatTitleComposable(chatMember));
            } else {
                composableLambda = null;
            }
            MessageRecord message3 = this.message;
            composer.startReplaceableGroup(-209686573);
            boolean changed2 = composer.changed(chatState);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == Composer.Companion.Empty) {
                // The room-click handler is remembered under the same rule as the function
                // reference above.
                value2 = new ChatIdActionHandler(chatState);
                composer.updateRememberedValue(value2);
            }
            Function1 onRoomClick = (Function1) value2;
            composer.endReplaceableGroup();
            // The click and long-click handlers capture this message and are created anew each
            // time this branch runs, unlike the remembered callbacks.
            PrimaryActionHandler primaryActionHandler = new PrimaryActionHandler(chatState, message);
            SecondaryActionHandler secondaryActionHandler = new SecondaryActionHandler(chatState, message);
            Parcelable.Creator<MessageRecord> creator = MessageRecord.CREATOR;
            // Argument order matters: message, grouping value, own-message flag, a constant true,
            // member, avatar source, tile-state function, room click, click, long click, padding,
            // weight, optional header, then null.
            ChatMessageViews.messageItem(message3, i4, areEqual, true, chatMember, source, (Function1) kFunction, onRoomClick, primaryActionHandler, secondaryActionHandler, padding, weight, composableLambda, null, composer, 3080, 6, 8192);
        }
        return Unit.INSTANCE;
    }
}
