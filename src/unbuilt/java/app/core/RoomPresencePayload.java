/*
 * A serializable payload that carries one room id as a plain string, with a nested
 * kotlinx.serialization serializer. On the wire, the single element is named "boardId" and is
 * written through RoomIdSerializer as a RoomId wrapper, so serialize wraps the string and
 * deserialize unwraps it. Decoding records which elements were seen in a bitmask and passes it to
 * the two-argument constructor, which rejects input that lacks the element. Equality and hash
 * depend only on roomId.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RoomPresencePayload {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers, indexed by element. Index 0 is the room id, and serialize, deserialize
     * and childSerializers all read it from here.
     */
    public static final KSerializer<Object>[] serializers;
    public final String roomId;

    public RoomPresencePayload(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomPresencePayload)) {
            return false;
        }
        String other = ((RoomPresencePayload) o).roomId;
        return Intrinsics.areEqual(this.roomId, other) ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.roomId.hashCode();
    }

    @Override
    public final String toString() {
        // Formats the id through RoomId.toStringImpl instead of printing the raw string.
        return Strings.concat("RoomPresencePayload(roomId=", RoomId.toStringImpl(this.roomId), ")");
    }

    static {
        serializers = new KSerializer[] {new RoomIdSerializer()};
    }

    /**
     * Used by deserialize. Bit 0 of seen says the room id element was read, so seen = 1 passes and
     * seen = 0 reports a missing field against this class's descriptor.
     */
    public RoomPresencePayload(int seen, String roomId) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RoomPresencePayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.roomId = roomId;
    }

    public static final class Companion {
        public final KSerializer<RoomPresencePayload> serializer() {
            return RoomPresencePayloadSerializer.INSTANCE;
        }
    }

    public static final class RoomPresencePayloadSerializer implements GeneratedSerializer {
        public static final RoomPresencePayloadSerializer INSTANCE = new RoomPresencePayloadSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return MiscHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]
                    {RoomPresencePayload.serializers[0]};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            RoomPresencePayload payload = (RoomPresencePayload) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(payload, "value");
            final PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // beginStructure and endStructure must stay paired around the element writes.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The serializer at index 0 expects a RoomId, so the raw string is wrapped first.
            Object encoderInstance = new RoomId(payload.roomId);
            KSerializer[] serializers = RoomPresencePayload.serializers;
            output.encodeSerializableElement(
                    serialDesc,
                    0,
                    serializers[0],
                    encoderInstance);
            output.endStructure(serialDesc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = RoomPresencePayloadSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RoomPresencePayload.serializers;
            String value = null;
            // At first, index drives the loop, and a non-zero value keeps it reading. Later it
            // holds the seen bitmask passed to the constructor. On the sequential path it stays 1.
            int index = 1;
            // In sequential mode, element 0 is read once in order, without any index lookup.
            if (!input.decodeSequentially()) {
                int seen = 0;
                while (index != 0) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    // -1 marks the end of the structure and stops the loop.
                    if (elementIndex == -1) {
                        index = 0;
                    } else {
                        if (elementIndex != 0) {
                            // The descriptor has only one element, so any index other than 0 is
                            // rejected.
                            throw new UnknownFieldException(elementIndex);
                        }
                        RoomId roomId =
                                (RoomId)
                                        input.decodeSerializableElement(
                                                descriptor,
                                                0,
                                                serializers[0],
                                                value != null ? new RoomId(value) : null);
                        value = roomId != null ? roomId.value : null;
                        seen |= 1;
                    }
                }
                // Example: an object without boardId ends at once with seen = 0, so the
                // constructor reports a missing field. One boardId gives seen = 1.
                index = seen;
            } else {
                RoomId roomId =
                        (RoomId)
                                input.decodeSerializableElement(
                                        descriptor,
                                        0,
                                        serializers[0],
                                        null);
                value = roomId != null ? roomId.value : null;
            }
            input.endStructure(descriptor);
            return new RoomPresencePayload(index, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "fm.here.api.features.room.data.RoomPresencePayload",
                            RoomPresencePayloadSerializer.INSTANCE,
                            1);
            // The serial name "boardId" differs from the field name, so encoded data uses that
            // key. The false argument marks the element as required.
            serialDescriptor.addElement("boardId", false);
            descriptor = serialDescriptor;
        }
    }
}
