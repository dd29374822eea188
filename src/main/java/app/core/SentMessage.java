/*
 * Holds a chat summary, the list of other members and a message, and all three are required. The
 * nested serializer collects the decoded elements with a presence mask, which the mask constructor
 * checks before storing them. Encoding writes every element unconditionally, so there are no
 * defaults or omitted fields. The companion returns the single serializer instance.
 */
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SentMessage {
    public static final SendMessageResponseCompanion Companion = new SendMessageResponseCompanion();
    /**
     * Index 1 serializes the members as an ArrayList of user summaries. Slots 0 and 2 are null
     * here because the serializer names their serializers directly.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(UserSummary.UserSummarySerializer.INSTANCE), null};
    public final SentMessageChatSummary chat;
    public final List<UserSummary> otherMembers;
    public final ChatMessage2 message;

    public static final class SendMessageResponseSerializer implements GeneratedSerializer {
        public static final SendMessageResponseSerializer INSTANCE = new SendMessageResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.chat.data.SendMessageResponse", INSTANCE, 3);
            serialDescriptor.addElement("chat", false);
            // The wire keys are chat, members and message; false marks each one required, so every
            // one must appear in the input.
            serialDescriptor.addElement("members", false);
            serialDescriptor.addElement("message", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches descriptor indexes 0, 1 and 2.
            return new KSerializer[]{SentMessageChatSummary.SentMessageChatSummarySerializer.INSTANCE, SentMessage.childSerializers[1], ChatMessage2.ChatMessageSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SentMessageChatSummary sentMessageChatSummary;
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] serializers = SentMessage.childSerializers;
            boolean sequential = composite.decodeSequentially();
            List list = null;
            int i = 0;
            boolean z = true;
            ChatMessage2 chatMessage2 = null;
            // Sequential formats supply all elements in order, so each is read once and the mask
            // is set to 7 (bits 1, 2 and 4).
            if (sequential) {
                sentMessageChatSummary = (SentMessageChatSummary) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SentMessageChatSummary.SentMessageChatSummarySerializer.INSTANCE, (Object) null);
                list = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], (Object) null);
                chatMessage2 = (ChatMessage2) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ChatMessage2.ChatMessageSerializer.INSTANCE, (Object) null);
                i = 7;
            } else {
                SentMessageChatSummary sentMessageChatSummary2 = null;
                // Otherwise elements come in any order until -1 ends the structure. Each element
                // sets its bit, a repeated element is decoded with the earlier value as its old
                // value, and an unknown index throws UnknownFieldException.
                while (z) {
                    int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        sentMessageChatSummary2 = (SentMessageChatSummary) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SentMessageChatSummary.SentMessageChatSummarySerializer.INSTANCE, sentMessageChatSummary2);
                        i |= 1;
                    } else if (index == 1) {
                        list = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], list);
                        i |= 2;
                    } else if (index == 2) {
                        chatMessage2 = (ChatMessage2) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ChatMessage2.ChatMessageSerializer.INSTANCE, chatMessage2);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                sentMessageChatSummary = sentMessageChatSummary2;
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor checks the mask, so an incomplete payload fails there rather than
            // here.
            return new SentMessage(i, sentMessageChatSummary, list, chatMessage2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SentMessage sentMessage = (SentMessage) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sentMessage, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            SendMessageResponseCompanion sendMessageResponseCompanion = SentMessage.Companion;
            // All three elements are written every time, in index order, since none has a default.
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SentMessageChatSummary.SentMessageChatSummarySerializer.INSTANCE, sentMessage.chat);
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SentMessage.childSerializers[1], sentMessage.otherMembers);
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ChatMessage2.ChatMessageSerializer.INSTANCE, sentMessage.message);
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public static final class SendMessageResponseCompanion {
        public final KSerializer<SentMessage> serializer() {
            return SendMessageResponseSerializer.INSTANCE;
        }
    }

    public SentMessage(int i, SentMessageChatSummary sentMessageChatSummary, List list, ChatMessage2 chatMessage2) {
        // Every bit of 7 must be set. For example, a payload without members gives mask 5, and 5 &
        // 7 is not 7, so a missing-field exception is thrown for the descriptor.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, SendMessageResponseSerializer.descriptor);
            throw null;
        }
        this.chat = sentMessageChatSummary;
        this.otherMembers = list;
        this.message = chatMessage2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentMessage)) {
            return false;
        }
        SentMessage sentMessage = (SentMessage) obj;
        // Equality checks all three fields in turn and stops at the first mismatch.
        if (!Intrinsics.areEqual(this.chat, sentMessage.chat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherMembers, sentMessage.otherMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, sentMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (chatHash * 31 + membersHash) * 31 + messageHash. For example, hashes 1, 2 and
        // 3 give (31 + 2) * 31 + 3 = 1026.
        return this.message.hashCode() + (this.otherMembers.hashCode() + this.chat.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // The printed name is SendMessageResponse, matching the serial name rather than this
        // class's name.
        return "SendMessageResponse(chat=" + this.chat + ", otherMembers=" + this.otherMembers + ", message=" + this.message + ")";
    }
}
