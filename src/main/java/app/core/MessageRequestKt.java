/*
 * Turns one outgoing message content value into a SendMessageRequest. Each content subtype picks
 * its own MessageType and fills only its own fields. Text carries the message and optional style.
 * Gif and sticker put their url in the last slot. Image fills the image url and storage path, and
 * video fills storage path and url. Invite sends its room id as the message text. Each branch
 * passes its own trailing integer straight to the constructor.
 */
package app.core;

import androidx.compose.ui.unit.TextUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRequestKt {

    public static SendMessageRequest toRequest(
            MessageContent.Attachment attachment,
            String pendingMessageId, String chatId, String userId, int flags) {

        SendMessageRequest request;

        // Bit 2 of flags forces chatId to null and bit 4 forces userId to null, whatever the
        // caller passed. For example, flags 6 sends both as null.
        if ((flags & 2) != 0) {
            chatId = null;
        }
        String resolvedChatId = chatId;
        if ((flags & 4) != 0) {
            userId = null;
        }

        // Both checks throw on a null attachment or pendingMessageId before any branch runs.
        Intrinsics.checkNotNullParameter(attachment, "$this$toRequest");
        Intrinsics.checkNotNullParameter(pendingMessageId, "pendingMessageId");

        if (attachment instanceof MessageContent.TextContent) {
            String chatIdValue = resolvedChatId;
            if (resolvedChatId == null) {
                chatIdValue = null;
            }
            MessageType messageType = MessageType.Text;

            MessageContent.TextContent textContent = (MessageContent.TextContent) attachment;
            String message = textContent.message;
            MessageStyle style = textContent.style;
            // A null style leaves font color, size, name and message color all null. Each color is
            // wrapped in TimestampValue only when it is present.
            Integer fontColor = style != null ? style.fontColor : null;
            TimestampValue fontColor2 = fontColor != null ? new TimestampValue(fontColor) : null;
            Float font = style != null ? style.fontSize : null;
            // The optional size becomes a TextUnit through ChatMappingsKt.fontSizeSp.
            TextUnit font2 = ChatMappingsKt.fontSizeSp(font);
            String fontName = style != null ? style.fontName : null;
            Integer messageColor = style != null ? style.messageColor : null;
            TimestampValue messageColor2 = messageColor != null ? new TimestampValue(messageColor) : null;
            request = new SendMessageRequest(chatIdValue, userId, pendingMessageId, messageType, message, fontColor2, font2, fontName, messageColor2, null, null, null, 3584);

        } else if (attachment instanceof MessageContent.GifContent) {
            String chatIdValue = resolvedChatId;
            if (resolvedChatId == null) {
                chatIdValue = null;
            }
            MessageType messageType1 = MessageType.Gif;
            final MessageContent.GifContent gif = (MessageContent.GifContent) attachment;
            String gifUrl = gif.url;
            // Throws when the gif url is null, so a gif with no url never yields a request.
            Intrinsics.checkNotNullParameter(gifUrl, "$this$toApi");

            request = new SendMessageRequest(chatIdValue, userId, pendingMessageId, messageType1, null, null, null, null, null, null, null, gifUrl, 2032);

        } else if (attachment instanceof MessageContent.ImageContent) {
            String chatIdValue = resolvedChatId;
            if (resolvedChatId == null) {
                chatIdValue = null;
            }
            final MessageType messageType2 = MessageType.Image;

            final MessageContent.ImageContent image = (MessageContent.ImageContent) attachment;
            String imageUrl = image.url;
            Intrinsics.checkNotNullParameter(imageUrl, "$this$toApi");
            // The storage path may be null, and the request then has no value in that slot.
            String thumbnail = image.storagePath;
            if (thumbnail == null) {
                thumbnail = null;
            }

            request = new SendMessageRequest(chatIdValue, userId, pendingMessageId, messageType2, null, null, null, null, null, imageUrl, thumbnail, null, 2544);

        } else if (attachment instanceof MessageContent.VideoContent) {
            String chatIdValue = resolvedChatId;
            if (resolvedChatId == null) {
                chatIdValue = null;
            }
            MessageType messageType3 = MessageType.Video;

            final MessageContent.VideoContent video = (MessageContent.VideoContent) attachment;
            String videoUrl = video.url;
            Intrinsics.checkNotNullParameter(videoUrl, "$this$toApi");
            String thumbnailUrl = video.storagePath;
            if (thumbnailUrl == null) {
                thumbnailUrl = null;
            }

            // Unlike the image branch, the video url goes in the last slot beside the storage
            // path, not in the slot the image url uses.
            request = new SendMessageRequest(chatIdValue, userId, pendingMessageId, messageType3, null, null, null, null, null, null, thumbnailUrl, videoUrl, 1008);

        } else if (attachment instanceof MessageContent.StickerContent) {
            String chatIdValue = resolvedChatId;
            if (resolvedChatId == null) {
                chatIdValue = null;
            }

            final MessageType messageType4 = MessageType.Sticker;

            String stickerUrl = ((MessageContent.StickerContent) attachment).url;
            Intrinsics.checkNotNullParameter(stickerUrl, "$this$toApi");

            request = new SendMessageRequest(chatIdValue, userId, pendingMessageId, messageType4, null, null, null, null, null, null, null, stickerUrl, 2032);

        } else {
            // Any other subtype throws NoWhenBranchMatchedException, so a new MessageContent kind
            // needs its own branch here.
            if (!(attachment instanceof MessageContent.InviteContent)) {
                throw new NoWhenBranchMatchedException();
            }

            String chatIdValue = resolvedChatId;
            if (resolvedChatId == null) {
                chatIdValue = null;
            }

            final MessageContent.InviteContent invite = (MessageContent.InviteContent) attachment;

            // The invite's room id travels in the message text slot, not in a dedicated field.
            String inviteText = invite.roomId;
            MessageType messageType5 = MessageType.Invite;

            request = new SendMessageRequest(chatIdValue, userId, pendingMessageId, messageType5, inviteText, null, null, null, null, null, null, null, 4064);
        }

        return request;
    }
}
