/*
 * Holds one call invite (user count, room id, source and a message type) and converts it to and
 * from the kotlinx.serialization structure named "Send DM". Serializer.serialize writes the four
 * elements in descriptor order and leaves messageType out when it equals the default.
 * Serializer.deserialize reads the elements in sequential or indexed mode, records which ones it
 * saw in a bitmask, and passes that mask to the five-argument constructor. That constructor
 * requires the first three elements and falls back to the default message type when the fourth is
 * absent. Code that builds an event directly uses the three-argument constructor, which always
 * sets the default type.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.core.cl0;
import app.core.qi6;
import app.core.qp2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerialName("Send DM")
@Serializable
public final class CallSent {
    /**
     * Single shared holder whose serializer() returns Serializer.INSTANCE, so callers and the
     * generated code share one serializer object.
     */
    public static final Companion Companion = new Companion();
    /** The message type of a call invite sent as a DM, the default of messageType. */
    public static final String DEFAULT_MESSAGE_TYPE = "invite";
    public final String source;
    public final String roomId;
    public final String messageType;
    /**
     * Element index 0 on the wire, so it is written first even though it is declared last among
     * the fields.
     */
    public final int userCount;

    /**
     * The descriptor fixes the element indexes: userCount 0, roomId 1, source 2 and messageType 3.
     * serialize, deserialize, childSerializers and the constructor's mask bits all rely on this
     * order, so a reordering must be made in every one of them.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer objSerializer = new Serializer();
            INSTANCE = objSerializer;
            // Four elements are declared and only messageType is marked optional (true); this is
            // why bit 8 may be missing from the mask when the constructor runs.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("Send DM", objSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("userCount", false);
            pluginGeneratedSerialDescriptor.addElement("roomId", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
            pluginGeneratedSerialDescriptor.addElement("messageType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order: the int serializer for userCount, then
            // string serializers for roomId, source and messageType.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, Object o) {
            CallSent obj = (CallSent) o;
            qi6.d(encoder, "encoder");
            qi6.d(obj, "value");
            CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor);
            compositeEncoderC.encodeIntElement(descriptor, 0, obj.userCount);
            compositeEncoderC.encodeStringElement(descriptor, 1, obj.roomId);
            compositeEncoderC.encodeStringElement(descriptor, 2, obj.source);
            // Example: with messageType equal to "invite" and the format not asking for defaults,
            // z is false and the comparison matches, so index 3 is skipped; any other type, or z
            // true, writes it.
            boolean z = compositeEncoderC.shouldEncodeElementDefault(descriptor, 3);
            String messageType = obj.messageType;
            // the message type is only written when it differs from the default or defaults are encoded
            if (z || !qi6.a(messageType, DEFAULT_MESSAGE_TYPE)) {
                compositeEncoderC.encodeStringElement(descriptor, 3, messageType);
            }
            compositeEncoderC.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            int i;
            int i2;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads all four elements in index order and reports every one as
            // present with mask 15 (1|2|4|8), so the constructor never substitutes the default
            // here.
            if (compositeDecoderC.decodeSequentially()) {
                int iW = compositeDecoderC.decodeIntElement(serialDescriptor, 0);
                String strL = compositeDecoderC.decodeStringElement(serialDescriptor, 1);
                String strL2 = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                str = compositeDecoderC.decodeStringElement(serialDescriptor, 3);
                i = 15;
                i2 = iW;
                str2 = strL;
                str3 = strL2;
            } else {
                boolean z = true;
                int i3 = 0;
                str = null;
                int i4 = 0;
                String str4 = null;
                String str5 = null;
                // Indexed mode sets one bit for each element it decodes: userCount 1, roomId 2,
                // source 4, messageType 8. An index of -1 ends the loop, and any index above 3
                // throws UnknownFieldException. Example: input carrying only userCount, roomId and
                // source ends with mask 7.
                while (z) {
                    int iP = compositeDecoderC.decodeElementIndex(serialDescriptor);
                    if (iP == -1) {
                        z = false;
                    } else if (iP == 0) {
                        i4 = compositeDecoderC.decodeIntElement(serialDescriptor, 0);
                        i3 |= 1;
                    } else if (iP == 1) {
                        str4 = compositeDecoderC.decodeStringElement(serialDescriptor, 1);
                        i3 |= 2;
                    } else if (iP == 2) {
                        str5 = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                        i3 |= 4;
                    } else {
                        if (iP != 3) {
                            throw new UnknownFieldException(iP);
                        }
                        str = compositeDecoderC.decodeStringElement(serialDescriptor, 3);
                        i3 |= 8;
                    }
                }
                str2 = str4;
                str3 = str5;
                i = i3;
                i2 = i4;
            }
            compositeDecoderC.endStructure(serialDescriptor);
            // Arguments follow the constructor's order: mask, userCount, then roomId (index 1)
            // before source (index 2), then messageType.
            return new CallSent(i, i2, str2, str3, str);
        }
    }

    public static final class Companion {
        public final KSerializer<CallSent> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Constructor used only by deserialize, with the presence bitmask as its first argument. All
     * of the lowest three bits must be set; otherwise qp2.o receives the mask, the required bits 7
     * and the descriptor. With mask 7 the check passes, bit 8 is clear and the default message
     * type is used; with mask 15 the decoded type is kept.
     */
    public CallSent(int i, int i2, String str, String str2, String str3) {
        if (7 != (i & 7)) {
            qp2.o(i, 7, Serializer.descriptor);
            throw null;
        }
        this.userCount = i2;
        this.roomId = str;
        this.source = str2;
        if ((i & 8) == 0) {
            this.messageType = DEFAULT_MESSAGE_TYPE;
        } else {
            this.messageType = str3;
        }
    }

    /**
     * Constructor for code that creates the event directly. roomId goes through qi6.d but source
     * does not, and messageType is always the default.
     */
    public CallSent(int i, String str, String str2) {
        qi6.d(str, "roomId");
        this.userCount = i;
        this.roomId = str;
        this.source = str2;
        this.messageType = DEFAULT_MESSAGE_TYPE;
    }

    @Override
    public final String toString() {
        // The text labels userCount as presentUserCount and leaves out messageType.
        return "CallSent(presentUserCount=" + this.userCount + ", roomId=" + this.roomId + ", source=" + this.source + ")";
    }

    @Override
    public final int hashCode() {
        // Folds userCount, roomId and source with the multiplier 31. Example: userCount 2, a
        // roomId hash of 5 and a source hash of 7 give (2*31+5)*31+7 = 2084. messageType is not
        // included, which matches equals.
        return (((this.userCount * 31) + this.roomId.hashCode()) * 31) + this.source.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallSent)) {
            return false;
        }
        CallSent callSent = (CallSent) other;
        // Two events that differ only in messageType compare equal.
        return this.userCount == callSent.userCount && qi6.a(this.roomId, callSent.roomId) && qi6.a(this.source, callSent.source);
    }
}
