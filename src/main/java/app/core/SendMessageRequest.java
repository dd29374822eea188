/*
 * Describes one outgoing chat message and converts it to and from a serialized form with
 * kotlinx.serialization. Twelve elements keep one fixed order: an element's descriptor index, its
 * presence bit (1 << index) and its slot in the serializers array all match. Decoding gathers
 * values and a presence mask, then the mask constructor keeps only values whose bit is set and
 * throws if pendingMessageId or type is absent. Encoding always writes those two and writes each
 * other element only when it is non-null or the encoder asks for defaults. Id and media strings
 * are wrapped in their value types only while crossing the serializer.
 */
package app.core;

import androidx.compose.ui.unit.TextUnit;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Fields follow the descriptor order below; only pendingMessageId and type must be non-null, and
 * the other ten may be null.
 */
@Serializable
public final class SendMessageRequest {
    public static final Companion Companion = new Companion();
    public final String chatId;
    public final String userId;
    public final String pendingMessageId;
    public final MessageType type;
    public final String message;
    public final TimestampValue fontColor;
    public final TextUnit fontSize;
    public final String fontFamily;
    public final TimestampValue messageColor;
    public final String imageUrl;
    public final String storagePath;
    public final String url;

    /**
     * Indexed like the descriptor. Slots 1, 3, 4 and 7 stay null because childSerializers,
     * deserialize and serialize use UserIdSerializer, the MessageType serializer and
     * StringSerializer directly for those elements.
     */
    public static final KSerializer[] serializers = {new ChatIdSerializer(), null, new PendingMessageIdSerializer(), null, null, new TimestampValueSerializer(), new FontSizeSerializer(), null, new TimestampValueSerializer(), new UploadedMediaSerializer(), new UploadedMediaSerializer(), new UploadedMediaSerializer()};

    /**
     * Default-argument form: a set bit in mask means the caller left that parameter out, and the
     * field takes its default, null. Example: mask 0x801 nulls chatId and url and keeps everything
     * else as passed. pendingMessageId and type have no bit here and must be non-null.
     */
    public SendMessageRequest(String chatId, String userId, String pendingMessageId, MessageType type, String message, TimestampValue fontColor, TextUnit fontSize, String fontFamily, TimestampValue messageColor, String imageUrl, String storagePath, String url, int mask) {
        Intrinsics.checkNotNullParameter(pendingMessageId, "pendingMessageId");
        Intrinsics.checkNotNullParameter(type, "type");
        userId = (mask & 2) != 0 ? null : userId;
        message = (mask & 0x10) != 0 ? null : message;
        fontColor = (mask & 0x20) != 0 ? null : fontColor;
        fontSize = (mask & 0x40) != 0 ? null : fontSize;
        fontFamily = (mask & 0x80) != 0 ? null : fontFamily;
        messageColor = (mask & 0x100) != 0 ? null : messageColor;
        imageUrl = (mask & 0x200) != 0 ? null : imageUrl;
        storagePath = (mask & 0x400) != 0 ? null : storagePath;
        url = (mask & 0x800) != 0 ? null : url;
        this.chatId = (mask & 1) != 0 ? null : chatId;
        this.userId = userId;
        this.pendingMessageId = pendingMessageId;
        this.type = type;
        this.message = message;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.messageColor = messageColor;
        this.imageUrl = imageUrl;
        this.storagePath = storagePath;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageRequest)) {
            return false;
        }
        SendMessageRequest other = (SendMessageRequest) obj;
        String otherChatId = other.chatId;
        String chatId = this.chatId;
        // Equal only when both are null, or both are non-null and equal; the same pattern is
        // repeated for userId, imageUrl, storagePath and url.
        if (chatId == null ? otherChatId != null : otherChatId == null || !Intrinsics.areEqual(chatId, otherChatId)) {
            return false;
        }
        String userId = this.userId;
        String otherUserId = other.userId;
        if (userId == null ? otherUserId != null : otherUserId == null || !Intrinsics.areEqual(userId, otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingMessageId, other.pendingMessageId)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so the nullable colors, fontSize and
        // fontFamily need no separate null checks.
        if (!Intrinsics.areEqual(fontColor, other.fontColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(fontSize, other.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(fontFamily, other.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageColor, other.messageColor)) {
            return false;
        }
        String imageUrl = this.imageUrl;
        String otherImageUrl = other.imageUrl;
        if (imageUrl == null ? otherImageUrl != null : otherImageUrl == null || !Intrinsics.areEqual(imageUrl, otherImageUrl)) {
            return false;
        }
        String storagePath = this.storagePath;
        String otherStoragePath = other.storagePath;
        if (storagePath == null ? otherStoragePath != null : otherStoragePath == null || !Intrinsics.areEqual(storagePath, otherStoragePath)) {
            return false;
        }
        String url = this.url;
        String otherUrl = other.url;
        if (url == null ? otherUrl != null : otherUrl == null || !Intrinsics.areEqual(url, otherUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, each null field contributing
        // 0; pendingMessageId goes through ComposerUtil.combineHash with the running value instead
        // of the inline step.
        int result = (chatId == null ? 0 : chatId.hashCode()) * 31;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        result = ComposerUtil.combineHash(pendingMessageId, result, 31);
        result = (result + type.hashCode()) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        // Both colors contribute their argb field rather than their own hashCode.
        result = (result + (fontColor == null ? 0 : fontColor.argb)) * 31;
        result = (result + (fontSize == null ? 0 : fontSize.hashCode())) * 31;
        result = (result + (fontFamily == null ? 0 : fontFamily.hashCode())) * 31;
        result = (result + (messageColor == null ? 0 : messageColor.argb)) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (storagePath == null ? 0 : storagePath.hashCode())) * 31;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Id and media strings are printed through the describe helpers of ChatId, UserId and
        // UploadedMedia, pendingMessageId is formatted inline, and null fields print as the word
        // null.
        String chatIdStr = chatId == null ? "null" : ChatId.describe(chatId);
        String userIdStr = userId == null ? "null" : UserId.describe(userId);
        String pendingIdStr = "PendingMessageId(token=" + pendingMessageId + ")";
        String imageUrlStr = imageUrl == null ? "null" : UploadedMedia.describe(imageUrl);
        String storagePathStr = storagePath == null ? "null" : UploadedMedia.describe(storagePath);
        String urlStr = url == null ? "null" : UploadedMedia.describe(url);
        return "SendMessageRequest(chatId=" + chatIdStr + ", userId=" + userIdStr + ", pendingMessageId=" + pendingIdStr + ", type=" + type + ", message=" + message + ", fontColor=" + fontColor + ", fontSize=" + fontSize + ", fontFamily=" + fontFamily + ", messageColor=" + messageColor + ", imageUrl=" + imageUrlStr + ", storagePath=" + storagePathStr + ", url=" + urlStr + ")";
    }

    /**
     * Used by the Serializer after decoding. Here the mask means the opposite of the other
     * constructor: a set bit says the element was present in the input, and a clear bit leaves the
     * field null.
     */
    public SendMessageRequest(int mask, String chatId, String userId, String pendingMessageId, MessageType type, String message, TimestampValue fontColor, TextUnit fontSize, String fontFamily, TimestampValue messageColor, String imageUrl, String storagePath, String url) {
        // Bits 0x4 and 0x8 (pendingMessageId and type) are required. Example: input holding only
        // messageId and type yields mask 0xC and passes; input missing type yields 0x4, 0x4 & 0xC
        // is 4, not 12, and throwMissingFieldException reports it against the descriptor.
        if (12 != (mask & 0xc)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 12, Serializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.chatId = null;
        } else {
            this.chatId = chatId;
        }
        if ((mask & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        // Required elements are copied without a bit test; the check above guarantees both were
        // decoded.
        this.pendingMessageId = pendingMessageId;
        this.type = type;
        if ((mask & 0x10) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((mask & 0x20) == 0) {
            this.fontColor = null;
        } else {
            this.fontColor = fontColor;
        }
        if ((mask & 0x40) == 0) {
            this.fontSize = null;
        } else {
            this.fontSize = fontSize;
        }
        if ((mask & 0x80) == 0) {
            this.fontFamily = null;
        } else {
            this.fontFamily = fontFamily;
        }
        if ((mask & 0x100) == 0) {
            this.messageColor = null;
        } else {
            this.messageColor = messageColor;
        }
        if ((mask & 0x200) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((mask & 0x400) == 0) {
            this.storagePath = null;
        } else {
            this.storagePath = storagePath;
        }
        if ((mask & 0x800) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    /**
     * Serializer for SendMessageRequest; INSTANCE is the single object handed out by
     * Companion.serializer and passed to the descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order here fixes every index used in this class; true marks an element that
            // may be absent from the input. Inserting or reordering elements shifts the mask bits
            // and the serializers slots with it.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fm.here.api.features.chat.data.SendMessageRequest", INSTANCE, 12);
            desc.addElement("chatId", true);
            // Wire names differ from field names: userId is sent as uid and pendingMessageId as
            // messageId.
            desc.addElement("uid", true);
            // messageId and type are the only required elements, matching the 0xC check in the
            // mask constructor.
            desc.addElement("messageId", false);
            desc.addElement("type", false);
            desc.addElement("message", true);
            desc.addElement("fontColor", true);
            desc.addElement("fontSize", true);
            desc.addElement("fontFamily", true);
            desc.addElement("messageColor", true);
            desc.addElement("imageUrl", true);
            desc.addElement("storagePath", true);
            desc.addElement("url", true);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] s = serializers;
            KSerializer[] result = new KSerializer[12];
            result[0] = NullableSerializers.nullable(s[0]);
            result[1] = NullableSerializers.nullable(UserIdSerializer.INSTANCE);
            result[2] = s[2];
            result[3] = MessageType.Companion.serializer();
            StringSerializer strSer = StringSerializer.INSTANCE;
            result[4] = NullableSerializers.nullable(strSer);
            result[5] = NullableSerializers.nullable(s[5]);
            result[6] = NullableSerializers.nullable(s[6]);
            result[7] = NullableSerializers.nullable(strSer);
            result[8] = NullableSerializers.nullable(s[8]);
            result[9] = NullableSerializers.nullable(s[9]);
            result[10] = NullableSerializers.nullable(s[10]);
            result[11] = NullableSerializers.nullable(s[11]);
            return result;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            KSerializer[] s = serializers;
            boolean decodeSequentially = dec.decodeSequentially();
            MessageType type = null;
            TimestampValue fontColor = null;
            TextUnit fontSize = null;
            String fontFamilyId = null;
            String pendingMsgId = null;
            String uid = null;
            String chatId = null;
            TimestampValue messageColor = null;
            String text = null;
            int mask = 0;
            String imageUrl = null;
            String storagePath = null;
            String url = null;

            if (decodeSequentially) {
                // Values come back as wrapper objects and are unwrapped to the plain strings the
                // class stores; a null wrapper leaves the string null.
                ChatId chatIdWrap = (ChatId) dec.decodeNullableSerializableElement(desc, 0, s[0], null);
                chatId = chatIdWrap != null ? chatIdWrap.value : null;

                UserId uidWrap = (UserId) dec.decodeNullableSerializableElement(desc, 1, UserIdSerializer.INSTANCE, null);
                uid = uidWrap != null ? uidWrap.value : null;

                PendingMessageId pendingIdWrap = (PendingMessageId) dec.decodeSerializableElement(desc, 2, s[2], null);
                pendingMsgId = pendingIdWrap != null ? pendingIdWrap.value : null;

                type = dec.decodeSerializableElement(desc, 3, MessageType.Companion.serializer(), null);

                text = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                fontColor = (TimestampValue) dec.decodeNullableSerializableElement(desc, 5, s[5], null);
                fontSize = (TextUnit) dec.decodeNullableSerializableElement(desc, 6, s[6], null);
                fontFamilyId = (String) dec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                messageColor = (TimestampValue) dec.decodeNullableSerializableElement(desc, 8, s[8], null);

                UploadedMedia media = (UploadedMedia) dec.decodeNullableSerializableElement(desc, 9, s[9], null);
                imageUrl = media != null ? media.url : null;

                UploadedMedia media2 = (UploadedMedia) dec.decodeNullableSerializableElement(desc, 10, s[10], null);
                storagePath = media2 != null ? media2.url : null;

                UploadedMedia media3 = (UploadedMedia) dec.decodeNullableSerializableElement(desc, 11, s[11], null);
                url = media3 != null ? media3.url : null;

                // Every element was read, so all twelve bits are set (0xFFF) and the constructor
                // keeps each value.
                mask = 4095;
            } else {
                boolean done = true;

                while (done) {
                    // decodeElementIndex returns the index of the next element present in the
                    // input, or -1 when the structure has no more.
                    int index = dec.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // A repeated key is decoded with the earlier value passed back in,
                            // rewrapped as ChatId; the bit records presence even when the decoded
                            // value is null.
                            ChatId chatIdValue = chatId != null ? new ChatId(chatId) : null;
                            ChatId chatIdWrap = (ChatId) dec.decodeNullableSerializableElement(desc, 0, s[0], chatIdValue);
                            chatId = chatIdWrap != null ? chatIdWrap.value : null;
                            mask |= 1;
                            break;
                        case 1:
                            UserId uidValue = uid != null ? new UserId(uid) : null;
                            UserId uidWrap = (UserId) dec.decodeNullableSerializableElement(desc, 1, UserIdSerializer.INSTANCE, uidValue);
                            uid = uidWrap != null ? uidWrap.value : null;
                            mask |= 2;
                            break;
                        case 2:
                            PendingMessageId pendingValue = pendingMsgId != null ? new PendingMessageId(pendingMsgId) : null;
                            PendingMessageId pendingWrap = (PendingMessageId) dec.decodeSerializableElement(desc, 2, s[2], pendingValue);
                            pendingMsgId = pendingWrap != null ? pendingWrap.value : null;
                            mask |= 4;
                            break;
                        case 3:
                            type = dec.decodeSerializableElement(desc, 3, MessageType.Companion.serializer(), type);
                            mask |= 8;
                            break;
                        case 4:
                            text = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, text);
                            mask |= 0x10;
                            break;
                        case 5:
                            fontColor = (TimestampValue) dec.decodeNullableSerializableElement(desc, 5, s[5], fontColor);
                            mask |= 0x20;
                            break;
                        case 6:
                            fontSize = (TextUnit) dec.decodeNullableSerializableElement(desc, 6, s[6], fontSize);
                            mask |= 0x40;
                            break;
                        case 7:
                            fontFamilyId = (String) dec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, fontFamilyId);
                            mask |= 0x80;
                            break;
                        case 8:
                            messageColor = (TimestampValue) dec.decodeNullableSerializableElement(desc, 8, s[8], messageColor);
                            mask |= 0x100;
                            break;
                        case 9:
                            UploadedMedia imageValue = imageUrl != null ? new UploadedMedia(imageUrl) : null;
                            UploadedMedia imageWrap = (UploadedMedia) dec.decodeNullableSerializableElement(desc, 9, s[9], imageValue);
                            imageUrl = imageWrap != null ? imageWrap.url : null;
                            mask |= 0x200;
                            break;
                        case 10:
                            UploadedMedia spValue = storagePath != null ? new UploadedMedia(storagePath) : null;
                            UploadedMedia spWrap = (UploadedMedia) dec.decodeNullableSerializableElement(desc, 10, s[10], spValue);
                            storagePath = spWrap != null ? spWrap.url : null;
                            mask |= 0x400;
                            break;
                        case 11:
                            UploadedMedia urlValue = url != null ? new UploadedMedia(url) : null;
                            UploadedMedia urlWrap = (UploadedMedia) dec.decodeNullableSerializableElement(desc, 11, s[11], urlValue);
                            url = urlWrap != null ? urlWrap.url : null;
                            mask |= 0x800;
                            break;
                        default:
                            // Any index outside 0 to 11 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing required element is
            // reported only after the whole input has been consumed.
            dec.endStructure(desc);
            return new SendMessageRequest(mask, chatId, uid, pendingMsgId, type, text, fontColor, fontSize, fontFamilyId, messageColor, imageUrl, storagePath, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SendMessageRequest msg = (SendMessageRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(msg, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            UploadedMedia noMedia = null;
            Companion companion = SendMessageRequest.Companion;
            // An optional element is written when the encoder wants defaults written for it or the
            // value is non-null; otherwise a null field is left out of the output entirely.
            boolean shouldEncodeChatId = enc.shouldEncodeElementDefault(desc, 0);
            KSerializer[] s = serializers;
            if (shouldEncodeChatId || msg.chatId != null) {
                enc.encodeNullableSerializableElement(desc, 0, s[0], msg.chatId != null ? new ChatId(msg.chatId) : null);
            }
            boolean shouldEncodeUserId = enc.shouldEncodeElementDefault(desc, 1);
            if (shouldEncodeUserId || msg.userId != null) {
                enc.encodeNullableSerializableElement(desc, 1, UserIdSerializer.INSTANCE, msg.userId != null ? new UserId(msg.userId) : null);
            }
            // messageId and type are required, so they are written unconditionally.
            PendingMessageId pendingId = new PendingMessageId(msg.pendingMessageId);
            enc.encodeSerializableElement(desc, 2, s[2], pendingId);
            enc.encodeSerializableElement(desc, 3, MessageType.Companion.serializer(), msg.type);
            boolean shouldEncodeMessage = enc.shouldEncodeElementDefault(desc, 4);
            if (shouldEncodeMessage || msg.message != null) {
                enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, msg.message);
            }
            boolean shouldEncodeFontColor = enc.shouldEncodeElementDefault(desc, 5);
            if (shouldEncodeFontColor || msg.fontColor != null) {
                enc.encodeNullableSerializableElement(desc, 5, s[5], msg.fontColor);
            }
            boolean shouldEncodeFontSize = enc.shouldEncodeElementDefault(desc, 6);
            if (shouldEncodeFontSize || msg.fontSize != null) {
                enc.encodeNullableSerializableElement(desc, 6, s[6], msg.fontSize);
            }
            boolean shouldEncodeFontFamily = enc.shouldEncodeElementDefault(desc, 7);
            if (shouldEncodeFontFamily || msg.fontFamily != null) {
                enc.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, msg.fontFamily);
            }
            boolean shouldEncodeMessageColor = enc.shouldEncodeElementDefault(desc, 8);
            if (shouldEncodeMessageColor || msg.messageColor != null) {
                enc.encodeNullableSerializableElement(desc, 8, s[8], msg.messageColor);
            }
            boolean shouldEncodeImageUrl = enc.shouldEncodeElementDefault(desc, 9);
            if (shouldEncodeImageUrl || msg.imageUrl != null) {
                enc.encodeNullableSerializableElement(desc, 9, s[9], msg.imageUrl != null ? new UploadedMedia(msg.imageUrl) : null);
            }
            boolean shouldEncodeStoragePath = enc.shouldEncodeElementDefault(desc, 10);
            if (shouldEncodeStoragePath || msg.storagePath != null) {
                enc.encodeNullableSerializableElement(desc, 10, s[10], msg.storagePath != null ? new UploadedMedia(msg.storagePath) : null);
            }
            boolean shouldEncodeUrl = enc.shouldEncodeElementDefault(desc, 11);
            if (shouldEncodeUrl || msg.url != null) {
                enc.encodeNullableSerializableElement(desc, 11, s[11], msg.url != null ? new UploadedMedia(msg.url) : noMedia);
            }

            enc.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer instance for this type.
         */
        public final KSerializer<SendMessageRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
