/*
 * Response model for adding or removing a reaction, paired with a kotlinx.serialization
 * serializer. It carries a message id, stored as a plain token string, and the resulting list of
 * reactions. Serializer.deserialize reads both elements through the shared serializers array and
 * unwraps each decoded MessageId into its token. It then hands a presence bitmask to the masked
 * constructor. serialize does the reverse and rewraps the token in a MessageId. Both directions
 * index serializers by element position, so the array order must match the descriptor's addElement
 * order: messageId first, reactions second.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AddOrRemoveReactionResponse {
    /**
     * Static holder whose serializer() returns the singleton Serializer.
     */
    public static final SerializerProvider Companion = new SerializerProvider();

    /**
     * Kept as the raw token string; toString formats it through MessageId.toToken, and the
     * serializer wraps it back into a MessageId.
     */
    public final String messageId;
    public final List<ChatReaction> reactions;
    /**
     * Index 0 handles messageId as a MessageId, and index 1 handles the reactions as an ArrayList
     * of ChatReaction; deserialize, serialize and childSerializers all read this array by
     * position.
     */
    public static final KSerializer[] serializers = {new MessageIdSerializer(), new ArrayListSerializer<>(ChatReaction.GeneratedSerializer.INSTANCE)};

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddOrRemoveReactionResponse)) {
            return false;
        }
        AddOrRemoveReactionResponse other = (AddOrRemoveReactionResponse) o;
        if (!qi6.a(this.messageId, other.messageId)) {
            return false;
        }
        if (!qi6.a(this.reactions, other.reactions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual multiplier: 31 * messageId.hashCode() +
        // reactions.hashCode(), dereferencing both fields directly.
        int iHashCode = this.messageId.hashCode() * 31;
        return this.reactions.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        String strFormatId = MessageId.toToken(this.messageId);
        List<ChatReaction> list = this.reactions;
        return "AddOrRemoveReactionResponse(messageId=" + strFormatId + ", reactions=" + list + ")";
    }

    /**
     * For example, i = 1 (only messageId decoded) gives 1 & 3 = 1, which is not 3, so the check
     * fails; only i = 3 passes.
     */
    public AddOrRemoveReactionResponse(int i, String str, List list) {
        // Bits 0 and 1 mark messageId and reactions as present; both are required
        if (3 != (i & 3)) {
            qp2.o(i, 3, Serializer.descriptor);
            throw null;
        }
        this.messageId = str;
        this.reactions = list;
    }

    public AddOrRemoveReactionResponse() {
        throw null;
    }

    public static final class Serializer implements b75 {

        public static final Serializer INSTANCE;

        /**
         * Both elements are registered with optional = false, so a decoded payload must contain
         * both of them.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.chat.data.AddOrRemoveReactionResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("messageId", false);
            pluginGeneratedSerialDescriptor.addElement("reactions", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String messageId;
            List reactions;
            int i;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderOpen = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = AddOrRemoveReactionResponse.serializers;
            // In sequential mode the format delivers the elements in declaration order, so each is
            // read once and the mask is set straight to 3 without looping.
            if (compositeDecoderOpen.decodeSequentially()) {
                MessageId obj = (MessageId) compositeDecoderOpen.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], null);
                messageId = obj != null ? obj.token : null;
                reactions = (List) compositeDecoderOpen.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                i = 3;
            } else {
                boolean z = true;
                messageId = null;
                reactions = null;
                int i2 = 0;
                // Index-driven loop: decodeElementIndex returns -1 once the structure ends, and
                // each index seen sets its bit in i2; a payload without reactions ends with i2 =
                // 1, and the constructor rejects it.
                while (z) {
                    int index = compositeDecoderOpen.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        // A value already read is passed back, rewrapped as a MessageId, as the
                        // old value, so a repeated key decodes on top of it; the result is then
                        // unwrapped to its token again.
                        MessageId decodedId = (MessageId) compositeDecoderOpen.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], messageId != null ? new MessageId(messageId) : null);
                        i2 |= 1;
                        messageId = decodedId != null ? decodedId.token : null;
                    } else {
                        // The descriptor has only indices 0 and 1, so any other index raises
                        // UnknownFieldException.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        reactions = (List) compositeDecoderOpen.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], reactions);
                        i2 |= 2;
                    }
                }
                i = i2;
            }
            // endStructure runs after every element read and before the object is built, closing
            // the structure opened by beginStructure.
            compositeDecoderOpen.endStructure(serialDescriptor);
            return new AddOrRemoveReactionResponse(i, messageId, reactions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AddOrRemoveReactionResponse value = (AddOrRemoveReactionResponse) obj;
            qi6.d(encoder, "encoder");
            qi6.d(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderOpen = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = AddOrRemoveReactionResponse.serializers;
            // The stored token is rewrapped because kSerializerArr[0] encodes MessageId values,
            // not strings.
            compositeEncoderOpen.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], new MessageId(value.messageId));
            compositeEncoderOpen.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], value.reactions);
            compositeEncoderOpen.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = AddOrRemoveReactionResponse.serializers;
            // Returns a new array holding the element serializers in descriptor order.
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public static final class SerializerProvider {
        public final KSerializer<AddOrRemoveReactionResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
