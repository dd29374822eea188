/*
 * Immutable snapshot of WebRTC network status: an optional activity id, an internet flag, optional
 * capabilities and a required state string, with kotlinx.serialization support. The nested
 * Serializer describes four required elements under the serial name "WebRtc Network State", writes
 * them in index order, and reads them either sequentially or by index while setting one bit per
 * element. The five-argument constructor then rejects any decoded object whose bit mask is
 * incomplete. The companion returns that serializer, and WebRtcNetworkStateSerializer hands it to
 * a FlatteningJsonSerializer.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerialName("WebRtc Network State")
@Serializable
public final class WebRtcNetworkState {
    public static final WebRtcNetworkStateCompanion Companion = new WebRtcNetworkStateCompanion();
    /**
     * Nullable: both constructors accept null, and the serializer wraps element 0 as nullable.
     */
    public final String activityId;
    public final boolean hasInternet;
    /**
     * Nullable, written and read with NetworkCapabilities' own serializer wrapped as nullable.
     */
    public final NetworkCapabilities networkCapabilities;
    /**
     * Non-null in practice: the public constructor checks it, and the serializer reads and writes
     * it as a plain string.
     */
    public final String networkState;

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Stateless; the descriptor below is built once in the static block and shared by every
         * call.
         */
        public static final Serializer Instance = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 4 and the order of the addElement calls fix indices 0-3, which
            // childSerializers, deserialize and serialize must all follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("WebRtc Network State", Instance, 4);
            // The false flag marks the element as not optional, so decoding requires all four.
            pluginGeneratedSerialDescriptor.addElement("activityId", false);
            pluginGeneratedSerialDescriptor.addElement("hasInternet", false);
            pluginGeneratedSerialDescriptor.addElement("networkCapabilities", false);
            pluginGeneratedSerialDescriptor.addElement("networkState", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Same index order as the descriptor: 0 and 2 are nullable, 1 is a boolean and 3 a
            // non-null string. Reordering here without the descriptor would pair elements with the
            // wrong serializers.
            return new KSerializer[]{NullableSerializers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, NullableSerializers.nullable(app.core.NetworkCapabilities.Serializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String activityId;
            NetworkCapabilities networkCapabilities;
            boolean hasInternet;
            String networkState;
            int seenFields;
            // When the format decodes sequentially, all four elements arrive in index order and
            // are read directly, so the mask is set to 15 (1|2|4|8) at once.
            if (beginStructure.decodeSequentially()) {
                activityId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, null);
                hasInternet = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                networkCapabilities = (NetworkCapabilities) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, app.core.NetworkCapabilities.Serializer.INSTANCE, null);
                networkState = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                seenFields = 15;
            } else {
                // Index mode loops until decodeElementIndex returns -1, reading the element it
                // names and setting its bit: element 0 as 1, 1 as 2, 2 as 4 and 3 as 8.
                boolean z = true;
                activityId = null;
                networkCapabilities = null;
                networkState = null;
                hasInternet = false;
                seenFields = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed as the previous value, so a repeated
                        // element builds on it instead of starting from null.
                        activityId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, activityId);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        hasInternet = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                        seenFields |= 2;
                    } else if (decodeElementIndex == 2) {
                        networkCapabilities = (NetworkCapabilities) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, app.core.NetworkCapabilities.Serializer.INSTANCE, networkCapabilities);
                        seenFields |= 4;
                    } else if (decodeElementIndex == 3) {
                        networkState = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seenFields |= 8;
                    } else {
                        // An index outside 0-3 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field failure comes
            // after the decoder has finished.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // For example, input holding only activityId, hasInternet and networkCapabilities ends
            // with mask 1|2|4 = 7, and the constructor throws for networkState.
            return new WebRtcNetworkState(seenFields, activityId, hasInternet, networkCapabilities, networkState);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            WebRtcNetworkState webRtcNetworkState = (WebRtcNetworkState) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(webRtcNetworkState, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // All four elements are always written in descriptor order, including null ones.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, webRtcNetworkState.activityId);
            beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, webRtcNetworkState.hasInternet);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, app.core.NetworkCapabilities.Serializer.INSTANCE, webRtcNetworkState.networkCapabilities);
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, webRtcNetworkState.networkState);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class WebRtcNetworkStateCompanion {
        public final KSerializer<WebRtcNetworkState> serializer() {
            return Serializer.Instance;
        }
    }

    /**
     * Reuses the generated serializer by passing the companion's serializer to
     * FlatteningJsonSerializer.
     */
    public static final class WebRtcNetworkStateSerializer extends FlatteningJsonSerializer<WebRtcNetworkState> {
        public static final WebRtcNetworkStateSerializer Instance = new WebRtcNetworkStateSerializer(WebRtcNetworkState.Companion.serializer());

        public WebRtcNetworkStateSerializer(KSerializer serializer) {
            super(serializer);
        }
    }

    public WebRtcNetworkState(String activityId, boolean hasInternet, NetworkCapabilities networkCapabilities, String networkState) {
        // Only networkState is checked; activityId and networkCapabilities may be null.
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        this.activityId = activityId;
        this.hasInternet = hasInternet;
        this.networkCapabilities = networkCapabilities;
        this.networkState = networkState;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WebRtcNetworkState(activityId=");
        stringBuilder.append(this.activityId);
        stringBuilder.append(", hasInternet=");
        stringBuilder.append(this.hasInternet);
        stringBuilder.append(", networkCapabilities=");
        stringBuilder.append(this.networkCapabilities);
        stringBuilder.append(", networkState=");
        stringBuilder.append(this.networkState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String activityId = this.activityId;
        // Fields are combined with multiplier 31, with nulls counting as 0 and the boolean as 1231
        // or 1237. For example, a null id, false and null capabilities give ((0*31+1237)*31+0)*31
        // = 1188757, plus the networkState hash.
        int i = ((activityId == null ? 0 : activityId.hashCode()) * 31 + (this.hasInternet ? 1231 : 1237)) * 31;
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        int i2 = (i + (networkCapabilities != null ? networkCapabilities.hashCode() : 0)) * 31;
        return this.networkState.hashCode() + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebRtcNetworkState)) {
            return false;
        }
        WebRtcNetworkState webRtcNetworkState = (WebRtcNetworkState) obj;
        // All four fields are compared null-safely, so two null activity ids or two null
        // capabilities count as equal.
        if (!Intrinsics.areEqual(this.activityId, webRtcNetworkState.activityId) || this.hasInternet != webRtcNetworkState.hasInternet || !Intrinsics.areEqual(this.networkCapabilities, webRtcNetworkState.networkCapabilities) || !Intrinsics.areEqual(this.networkState, webRtcNetworkState.networkState)) {
            return false;
        }
        return true;
    }

    public WebRtcNetworkState(int seenFields, String activityId, boolean hasInternet, NetworkCapabilities networkCapabilities, String networkState) {
        // Bits 1, 2, 4 and 8 stand for elements 0-3; unless all four are set, the missing ones are
        // reported against the descriptor.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, Serializer.descriptor);
            // Not reached, because throwMissingFieldException always throws; this line ends the
            // branch so no field is assigned on this path.
            throw null;
        }
        this.activityId = activityId;
        this.hasInternet = hasInternet;
        this.networkCapabilities = networkCapabilities;
        this.networkState = networkState;
    }
}
