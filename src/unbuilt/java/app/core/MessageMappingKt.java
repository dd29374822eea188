package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MessageMappingKt {
    public static final Set<Analytics.MessageKind> mediaTypesOf(db9<? extends ChatMessage> messages) {
        Intrinsics.checkNotNullParameter(messages, "<this>");
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(messages, 10));
        for (ChatMessage message : messages) {
            Analytics.MessageKind messageKind;
            if (message instanceof ChatMessage.Image) {
                messageKind = Analytics.MessageKind.IMAGE;
            } else if (message instanceof ChatMessage.Video) {
                messageKind = Analytics.MessageKind.VIDEO;
            } else if (message instanceof ChatMessage.Content) {
                MessageContent.Attachment attachment = ((ChatMessage.Content) message).attachment;
                if ((attachment instanceof MessageContent.GifContent) || (attachment instanceof MessageContent.ImageContent) || (attachment instanceof MessageContent.StickerContent)) {
                    messageKind = Analytics.MessageKind.GIF;
                } else {
                    messageKind = Analytics.MessageKind.TEXT;
                }
            } else {
                messageKind = Analytics.MessageKind.TEXT;
            }
            arrayList.add(messageKind);
        }
        return at1.O0(arrayList);
    }

    public static final db9<ChatMessage> toChatMessages(MessageDraft draft, MessageSender sender) {
        Intrinsics.checkNotNullParameter(draft, "<this>");
        GrowableList result = new GrowableList();
        Iterator iterator = ((Iterable) draft.attachments).iterator();
        while (iterator.hasNext()) {
            MessageDraft.Attachment type = (MessageDraft.Attachment) iterator.next();
            if (type instanceof MessageDraft.Attachment.Gif) {
                String stringValue = ((MessageDraft.Attachment.Gif) type).value;
                Intrinsics.checkNotNullParameter(stringValue, "stringValue");
                MessageContent.GifContent gifContent = new MessageContent.GifContent(stringValue, ft3.a);
                String id = UUID.randomUUID().toString();
                result.add(new ChatMessage.Content(id, gifContent, SendStatus.InProgress));
            } else if (type instanceof MessageDraft.Attachment.Image) {
                Uri uri = type.getUri();
                String id = UUID.randomUUID().toString();
                result.add(new ChatMessage.Image(id, uri, SendStatus.InProgress));
            } else {
                if (!(type instanceof MessageDraft.Attachment.Video)) {
                    throw new NoWhenBranchMatchedException();
                }
                Uri uri = type.getUri();
                String id = UUID.randomUUID().toString();
                result.add(new ChatMessage.Video(id, uri, SendStatus.InProgress));
            }
        }
        if (!StringsKt2.isBlank(draft.text)) {
            MessageContent.TextContent textContent = new MessageContent.TextContent(draft.text, sender, null, null, ft3.a);
            String id = UUID.randomUUID().toString();
            result.add(new ChatMessage.Content(id, textContent, SendStatus.InProgress));
        }
        return ImmutableConversions.toImmutable(qs1.h(result));
    }
}
