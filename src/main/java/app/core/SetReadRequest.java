/*
 * Request body naming a chat and the id of the last message read in it, with a kotlinx serializer
 * that writes both fields as ChatId and MessageId wrappers around the stored strings. Serializing
 * wraps each string before encoding; deserializing unwraps the decoded wrappers back to strings
 * and tracks which fields arrived in a bit mask. The mask-taking constructor rejects any object
 * missing either field, so both are required on the wire.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SetReadRequest {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers in field order, index 0 for chatId and index 1 for lastReadMessageId;
     * the descriptor, childSerializers, deserialize and serialize all index into this array.
     */
    public static final KSerializer[] fieldSerializers = {new ChatIdSerializer(), new MessageIdSerializer()};

    public final String chatId;
    public final String lastReadMessageId;

    public static final class Companion {
        public final KSerializer<SetReadRequest> serializer() {
            return SetReadRequestSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: bit value 1 marks chatId seen and 2 marks lastReadMessageId; anything
     * but both set throws a missing-field exception. Example: seen 2 gives 3 & 2 = 2, not 3, so it
     * throws.
     */
    public SetReadRequest(int seen, String chatId, String lastReadMessageId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SetReadRequestSerializer.descriptor);
            throw null;
        }
        this.chatId = chatId;
        this.lastReadMessageId = lastReadMessageId;
    }

    /**
     * Direct constructor with no presence check.
     */
    public SetReadRequest(String chatId, String lastReadMessageId) {
        this.chatId = chatId;
        this.lastReadMessageId = lastReadMessageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetReadRequest)) {
            return false;
        }
        SetReadRequest setReadRequest = (SetReadRequest) obj;
        String str = setReadRequest.chatId;
        // Equal only when both ids match; lastReadMessageId is compared only if chatId already
        // matches.
        return Checks.areEqual(this.chatId, str) ? Checks.areEqual(this.lastReadMessageId, setReadRequest.lastReadMessageId) : false;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times chatId's hash plus lastReadMessageId's hash, the same two fields
        // equals compares.
        return this.lastReadMessageId.hashCode() + (this.chatId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Each id is rendered through its wrapper's formatter rather than printed raw.
        return Strings.concat("SetReadRequest(chatId=", ChatId.describe(this.chatId), ", lastReadMessageId=", MessageId.toToken(this.lastReadMessageId), ")");
    }

    public static final class SetReadRequestSerializer implements GeneratedSerializer {
        public static final SetReadRequestSerializer INSTANCE = new SetReadRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, in the same order as fieldSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.chat.data.SetReadRequest", INSTANCE, 2);
            // false marks the element as not optional, so both are required.
            pluginGeneratedSerialDescriptor.addElement("chatId", false);
            pluginGeneratedSerialDescriptor.addElement("lastReadMessageId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = SetReadRequest.fieldSerializers;
            // A fresh array of the two field serializers, so writing into the result leaves the
            // shared array unchanged.
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = SetReadRequest.fieldSerializers;
            String lastReadMessageId = null;
            String chatId;
            int seen;
            // In sequential mode the decoder supplies elements in index order with none missing,
            // so both are read once and the mask is set to 3 directly.
            if (structureDecoder.decodeSequentially()) {
                ChatId decodedChatId = (ChatId) structureDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], null);
                // A null wrapper leaves the field null.
                chatId = decodedChatId != null ? decodedChatId.value : null;
                MessageId decodedMessageId = (MessageId) structureDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], null);
                if (decodedMessageId != null) {
                    lastReadMessageId = decodedMessageId.token;
                }
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                chatId = null;
                while (reading) {
                    // Otherwise elements come in any order; -1 means the structure has ended.
                    int index = structureDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The earlier value, if any, is passed as the previous value, so a
                        // repeated chatId replaces the first one.
                        ChatId decodedChatId = (ChatId) structureDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], chatId != null ? new ChatId(chatId) : null);
                        chatId = decodedChatId != null ? decodedChatId.value : null;
                        seen |= 1;
                    } else if (index == 1) {
                        MessageId decodedMessageId = (MessageId) structureDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], lastReadMessageId != null ? new MessageId(lastReadMessageId) : null);
                        lastReadMessageId = decodedMessageId != null ? decodedMessageId.token : null;
                        seen |= 2;
                    } else {
                        // An index other than 0 or 1 fails the whole decode.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing field is reported
            // by the constructor only after the input is consumed.
            structureDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input holding only chatId leaves seen at 1, so the constructor throws.
            return new SetReadRequest(seen, chatId, lastReadMessageId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SetReadRequest setReadRequest = (SetReadRequest) obj;
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(setReadRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = SetReadRequest.fieldSerializers;
            KSerializer<Object> typeSerial0 = kSerializerArr[0];
            String str = setReadRequest.chatId;
            // Each string is wrapped in its id type so the element serializer for that index can
            // encode it; index 0 is written before 1, following the descriptor order.
            c.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, typeSerial0, new ChatId(str));
            c.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], new MessageId(setReadRequest.lastReadMessageId));
            c.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }
}
