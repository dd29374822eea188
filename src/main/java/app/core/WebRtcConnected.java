/*
 * Defines the "WebRtc Connected" event: a Janus session id, optional network capabilities and a
 * room id, serializable with kotlinx.serialization. Companion.serializer() returns the single
 * generated Serializer. SerializerWrapper passes that same serializer to FlatteningJsonSerializer.
 * Decoding records each element read in a bit mask and hands the mask to the four-argument
 * constructor, which throws unless all three elements were present. Equality, hashing and toString
 * use all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The descriptor in Serializer is built with this same string, so the two must be changed
 * together.
 */
@SerialName("WebRtc Connected")
@Serializable
public final class WebRtcConnected {

    public static final Companion Companion = new Companion();

    /**
     * Never null: the public constructor checks it, and decoding sets bit 1 only after reading a
     * string.
     */
    public final String janusSessionId;

    /**
     * Null is a legal value, but the element is still required when decoding: an explicit null is
     * accepted, while a missing key fails. hashCode counts null as 0.
     */
    public final NetworkCapabilities networkCapabilities;

    /**
     * Required and non-null, like janusSessionId; descriptor index 2, mask bit 4.
     */
    public final String roomId;

    public static final class SerializerWrapper extends FlatteningJsonSerializer<WebRtcConnected> {
        /**
         * Built once from the generated serializer, so every use of INSTANCE shares the same
         * descriptor.
         */
        public static final SerializerWrapper INSTANCE = new SerializerWrapper(WebRtcConnected.Companion.serializer());

        public SerializerWrapper(KSerializer<WebRtcConnected> kSerializer) {
            super(kSerializer);
        }
    }

    public static final class Companion {
        public final KSerializer<WebRtcConnected> serializer() {
            return Serializer.instance;
        }
    }

    /**
     * Element indexes 0, 1 and 2 must mean the same field in the descriptor, childSerializers,
     * both deserialize paths and serialize. Reordering one without the others mixes up the fields.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final PluginGeneratedSerialDescriptor descriptor;

        public static final Serializer instance;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The 3 is the element count and must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("WebRtc Connected", serializer, 3);
            // false marks the element as not optional, so the descriptor reports all three
            // elements as required.
            pluginGeneratedSerialDescriptor.addElement("janusSessionId", false);
            pluginGeneratedSerialDescriptor.addElement("networkCapabilities", false);
            pluginGeneratedSerialDescriptor.addElement("roomId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Only index 1 is wrapped in getNullable, matching the nullable field; the two strings
            // reject null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(NetworkCapabilities.Serializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String janusSessionId;
            NetworkCapabilities networkCapabilities;
            String roomId;
            // bit mask of the fields that were read
            int i;
            // This path is taken only when the decoder delivers every element in index order. All
            // three are read, so the mask is set straight to 7 (binary 111).
            if (input.decodeSequentially()) {
                janusSessionId = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                networkCapabilities = (NetworkCapabilities) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, NetworkCapabilities.Serializer.INSTANCE, null);
                roomId = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                i = 7;
            } else {
                // Each field starts null so that an absent element leaves its field null and its
                // mask bit clear; the constructor then rejects the result.
                janusSessionId = null;
                networkCapabilities = null;
                roomId = null;
                boolean reading = true;
                i = 0;
                while (reading) {
                    // An index of -1 marks the end of the structure. Any index other than 0, 1 or
                    // 2 raises UnknownFieldException.
                    int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        janusSessionId = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Each index sets its own bit. For example, input with janusSessionId and
                        // roomId but no networkCapabilities gives 1 | 4 = 5, and the constructor
                        // rejects it because 5 & 7 is not 7.
                        i |= 1;
                    } else if (index == 1) {
                        // The current value is passed as the previous value, so a repeated element
                        // is decoded against what was read before.
                        networkCapabilities = (NetworkCapabilities) input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, NetworkCapabilities.Serializer.INSTANCE, networkCapabilities);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        roomId = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                    }
                }
            }
            // Must run after the last element is read, on both paths, to close the structure
            // opened by beginStructure.
            input.endStructure(pluginGeneratedSerialDescriptor);
            return new WebRtcConnected(i, janusSessionId, networkCapabilities, roomId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            WebRtcConnected value = (WebRtcConnected) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Elements are written in descriptor order; the nullable serializer lets a null
            // networkCapabilities be encoded.
            output.encodeStringElement(serialDesc, 0, value.janusSessionId);
            output.encodeNullableSerializableElement(serialDesc, 1, NetworkCapabilities.Serializer.INSTANCE, value.networkCapabilities);
            output.encodeStringElement(serialDesc, 2, value.roomId);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Used only by deserialize: i is the bit mask of elements actually read, and the field values
     * are trusted once the mask is complete.
     */
    public WebRtcConnected(int i, String janusSessionId, NetworkCapabilities networkCapabilities, String roomId) {
        // all three fields are required
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.descriptor);
            // The call above always throws, so this line is never reached. It only ends this path
            // without assigning the final fields.
            throw null;
        }
        this.janusSessionId = janusSessionId;
        this.networkCapabilities = networkCapabilities;
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebRtcConnected)) {
            return false;
        }
        WebRtcConnected webRtcConnected = (WebRtcConnected) obj;
        return Intrinsics.areEqual(this.janusSessionId, webRtcConnected.janusSessionId) && Intrinsics.areEqual(this.networkCapabilities, webRtcConnected.networkCapabilities) && Intrinsics.areEqual(this.roomId, webRtcConnected.roomId);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31: (hash(janusSessionId) * 31 +
        // hash(networkCapabilities, or 0 if null)) * 31 + hash(roomId).
        int ordinal = this.janusSessionId.hashCode() * 31;
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        return this.roomId.hashCode() + ((ordinal + (networkCapabilities == null ? 0 : networkCapabilities.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebRtcConnected(janusSessionId=");
        builder.append(this.janusSessionId);
        builder.append(", networkCapabilities=");
        builder.append(this.networkCapabilities);
        builder.append(", roomId=");
        return builder.append(this.roomId).append(")").toString();
    }

    /**
     * Used to build an event directly: it throws if either string is null, while
     * networkCapabilities may be null.
     */
    public WebRtcConnected(String janusSessionId, NetworkCapabilities networkCapabilities, String roomId) {
        Intrinsics.checkNotNullParameter(janusSessionId, "janusSessionId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.janusSessionId = janusSessionId;
        this.networkCapabilities = networkCapabilities;
        this.roomId = roomId;
    }
}
