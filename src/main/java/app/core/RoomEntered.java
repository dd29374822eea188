/*
 * Serializable record of entering a room, named "Enter Room" in serialized form. It holds roomId,
 * joinMode, source and a nullable groupId. Code builds it with the four-argument constructor. The
 * nested serializer writes the fields in index order and reads them back either sequentially or by
 * index. When reading by index, it tracks arrivals in a bit mask that the mask constructor checks.
 * Companion.serializer hands out the one serializer instance.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.SerialName;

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

@SerialName("Enter Room")
@Serializable
public final class RoomEntered {

    public final String roomId;
    public final String joinMode;
    public final String source;
    public final String groupId;

    // Used by the generated serializer; each bit of seenMask marks a decoded field, all four are required
    public RoomEntered(int seenMask, String roomId, String joinMode, String source, String groupId) {
        // Keeps the low four bits; with only roomId and source read the mask is 1|4 = 5, which
        // differs from 15 and throws with the absent fields named.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, RoomEnteredSerializer.descriptor);
            // throwMissingFieldException always throws; this throw lets Java see that the final
            // fields are never left unassigned on this path.
            throw null;
        }
        this.roomId = roomId;
        this.joinMode = joinMode;
        this.source = source;
        this.groupId = groupId;
    }

    @Override
    public final String toString() {
        return "RoomEntered(roomId=" + this.roomId + ", joinMode=" + this.joinMode + ", source=" + this.source + ", groupId=" + this.groupId + ")";
    }

    @Override
    public final int hashCode() {
        int hc = this.roomId.hashCode() * 31;
        hc = ComposerUtil.hashStep(this.joinMode, hc, 31);
        hc = ComposerUtil.hashStep(this.source, hc, 31);
        // groupId is the only nullable field and adds 0 when absent.
        hc += this.groupId == null ? 0 : this.groupId.hashCode();
        return hc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoomEntered)) {
            return false;
        }
        RoomEntered roomentered = (RoomEntered) other;
        // Fields are compared in declaration order, stopping at the first difference.
        if (!Checks.areEqual(this.roomId, roomentered.roomId)) {
            return false;
        } else if (!Checks.areEqual(this.joinMode, roomentered.joinMode)) {
            return false;
        } else if (!Checks.areEqual(this.source, roomentered.source)) {
            return false;
        } else if (!Checks.areEqual(this.groupId, roomentered.groupId)) {
            return false;
        }
        return true;
    }

    public static final class RoomEnteredSerializer implements GeneratedSerializer {
        /**
         * Assigned in the static block, which runs after INSTANCE is set because static
         * initializers run in text order; the descriptor needs that instance.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final RoomEnteredSerializer INSTANCE = new RoomEnteredSerializer();

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer kserializer = StringSerializer.INSTANCE;
            // Order must match element indices 0 to 3; only groupId accepts null.
            return new KSerializer[]{kserializer, kserializer, kserializer, NullableSerializers.nullable(kserializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = RoomEnteredSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String roomId;
            String joinMode;
            String source;
            int bitMask;
            String groupId = null;
            // In sequential mode the format supplies every element in order, so the mask is set to
            // 15 without tracking each one.
            if (compositeDecoder.decodeSequentially()) {
                roomId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                joinMode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                source = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                groupId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, null);
                bitMask = 15;
            } else {
                boolean cont = true;
                roomId = null;
                joinMode = null;
                source = null;
                bitMask = 0;
                while (cont) {
                    // -1 is the decoder's end marker and stops the loop; any index above 3 throws
                    // UnknownFieldException.
                    int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (elementIndex != -1) {
                        switch (elementIndex) {
                            case 0:
                                roomId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                                bitMask |= 1;
                                break;
                            case 1:
                                joinMode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                                bitMask |= 2;
                                break;
                            case 2:
                                source = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                                bitMask |= 4;
                                break;
                            case 3:
                                groupId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, groupId);
                                // The bit is set even when the decoded groupId is null, so an
                                // explicit null counts as present.
                                bitMask |= 8;
                                break;
                            default:
                                throw new UnknownFieldException(elementIndex);
                        }
                    } else {
                        cont = false;
                    }
                }
            }
            // The structure is closed before construction, so the missing-field check runs only
            // after the whole object is consumed.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new RoomEntered(bitMask, roomId, joinMode, source, groupId);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            RoomEntered roomEntered = (RoomEntered) value;
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = RoomEnteredSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Every field is written, groupId included when null, so encoded output carries all
            // four elements and passes the mask check on decode.
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, roomEntered.roomId);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, roomEntered.joinMode);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, roomEntered.source);
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, roomEntered.groupId);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("Enter Room", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("roomId", false);
            pluginGeneratedSerialDescriptor.addElement("joinMode", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
            // All four are registered as non-optional, so groupId must appear in the input even
            // though its value may be null.
            pluginGeneratedSerialDescriptor.addElement("groupId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Only roomId is null-checked here; the other three are stored as given.
     */
    public RoomEntered(String roomId, String joinMode, String source, String groupId) {
        Checks.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
        this.joinMode = joinMode;
        this.source = source;
        this.groupId = groupId;
    }

    public static final class Companion {

        /**
         * Returns the shared serializer that kotlinx.serialization uses for this class.
         */
        public final KSerializer<RoomEntered> serializer() {
            return RoomEntered.RoomEnteredSerializer.INSTANCE;
        }
    }
}
