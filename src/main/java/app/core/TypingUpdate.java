/*
 * Records which user's typing status changed in which chat, as a value type plus its
 * kotlinx.serialization support. Instances come from the checking public constructor or, during
 * decoding, from the seen-mask constructor that TypingUpdateSerializer.deserialize calls after
 * reading the three elements. The serializer unwraps ChatId and UserId to plain strings when
 * reading and wraps them again when writing, so the class itself stores only strings. Element
 * indices 0, 1 and 2 are shared by the descriptor, the child serializers and both directions.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Typing event for one user in one chat. All three fields are required on the wire, and chatId and
 * userId travel wrapped as ChatId and UserId.
 */
public final class TypingUpdate {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element, but only slot 0 (ChatIdSerializer) is filled. Slots 1 and 2 are null,
     * and the serializer uses UserIdSerializer.INSTANCE and TypingStatus.Serializer.INSTANCE
     * directly for them.
     */
    public static final KSerializer<Object>[] childSerializers;

    /**
     * Raw chat id string. It is wrapped in ChatId only while encoding, while decoding, and for
     * toString.
     */
    public final String chatId;

    public final String userId;

    public final TypingStatus typingStatus;

    static {
        childSerializers = new KSerializer[]{new ChatIdSerializer(), null, null};
    }

    /**
     * Checks userId and typingStatus for null, reporting the latter under the name "status";
     * chatId is stored without a check.
     */
    public TypingUpdate(String chatId, String userId, TypingStatus typingStatus) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(typingStatus, "status");
        this.chatId = chatId;
        this.userId = userId;
        this.typingStatus = typingStatus;
    }

    /**
     * Compares the two id strings by value and typingStatus by identity.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingUpdate)) {
            return false;
        }
        TypingUpdate other = (TypingUpdate) obj;
        if (!Intrinsics.areEqual(this.chatId, other.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (this.typingStatus != other.typingStatus) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the chatId hash times 31, folds userId in through ComposerUtil.c with multiplier
     * 31, then adds the typingStatus hash. The fields match those in equals.
     */
    public int hashCode() {
        int hash = this.chatId.hashCode() * 31;
        int withUser = ComposerUtil.c(this.userId, hash, 31);
        return this.typingStatus.hashCode() + withUser;
    }

    /**
     * Renders the ids through ChatId.describe and UserId.describe and labels the last field
     * "status", giving TypingUpdate(chatId=..., userId=..., status=...).
     */
    public String toString() {
        String chatRef = ChatId.describe(this.chatId);
        String userIdStr = UserId.describe(this.userId);
        StringBuilder sb = new StringBuilder("TypingUpdate(chatId=").append(chatRef).append(", userId=").append(userIdStr).append(", status=");
        sb.append(this.typingStatus);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion
        {
        public final KSerializer<TypingUpdate> serializer() {
            return TypingUpdateSerializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor. Bits 0, 1 and 2 mark chatId, userId and typingStatus, and 7 means all
     * three. For example, mask 5 (userId absent) gives 5 & 7 = 5, which is not 7, so
     * throwMissingFieldException reports the gap. Unlike the public constructor, it makes no null
     * checks.
     */
    public TypingUpdate(int seen, String chatId, String userId, TypingStatus typingStatus) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TypingUpdateSerializer.descriptor);
            throw null;
        }
        this.chatId = chatId;
        this.userId = userId;
        this.typingStatus = typingStatus;
    }

    public static final class TypingUpdateSerializer implements GeneratedSerializer  {
        public static final TypingUpdateSerializer INSTANCE = new TypingUpdateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TypingUpdateSerializer serializer = INSTANCE;
            // Three non-optional elements whose order fixes indices 0, 1 and 2 for both
            // directions.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.chat.data.TypingUpdate", serializer, 3);
            serialDescriptor.addElement("chatId", false);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("typingStatus", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{TypingUpdate.childSerializers[0], UserIdSerializer.INSTANCE, TypingStatus.Serializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = TypingUpdate.childSerializers;
            String chatIdValue;
            String userIdValue;
            TypingStatus status;
            // Bit mask of the fields that were read.
            int seen;
            // In sequential mode all three elements are read in index order. Each wrapped id is
            // unwrapped to its value string, and a null result stays null.
            if (beginStructure.decodeSequentially()) {
                ChatId chatId = (ChatId) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], null);
                chatIdValue = chatId != null ? chatId.value : null;
                UserId userId = (UserId) beginStructure.decodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, null);
                userIdValue = userId != null ? userId.value : null;
                status = (TypingStatus) beginStructure.decodeSerializableElement(descriptor2, 2, TypingStatus.Serializer.INSTANCE, null);
                seen = 7;
            } else {
                chatIdValue = null;
                userIdValue = null;
                status = null;
                // In indexed mode, -1 ends the loop, each known index sets its bit, and any other
                // index throws UnknownFieldException.
                int readMask = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            // On a repeated chatId, the string already read is wrapped back into
                            // ChatId and passed as the previous value; the same happens for userId
                            // below.
                            ChatId chatId = (ChatId) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], chatIdValue != null ? new ChatId(chatIdValue) : null);
                            chatIdValue = chatId != null ? chatId.value : null;
                            readMask |= 1;
                        } else if (decodeElementIndex == 1) {
                            UserId userId = (UserId) beginStructure.decodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, userIdValue != null ? new UserId(userIdValue) : null);
                            userIdValue = userId != null ? userId.value : null;
                            readMask |= 2;
                        } else if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            status = (TypingStatus) beginStructure.decodeSerializableElement(descriptor2, 2, TypingStatus.Serializer.INSTANCE, status);
                            readMask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
                seen = readMask;
            }
            // Ends the structure before construction, so the decoder is closed even when a missing
            // field then throws.
            beginStructure.endStructure(descriptor2);
            return new TypingUpdate(seen, chatIdValue, userIdValue, status);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TypingUpdate value = (TypingUpdate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            beginStructure.encodeSerializableElement(descriptor2, 0, TypingUpdate.childSerializers[0], new ChatId(value.chatId));
            beginStructure.encodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, new UserId(value.userId));
            beginStructure.encodeSerializableElement(descriptor2, 2, TypingStatus.Serializer.INSTANCE, value.typingStatus);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }
}
