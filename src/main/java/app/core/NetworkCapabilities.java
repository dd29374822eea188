/*
 * Describes network conditions: bandwidth each way, whether a VPN is present, network type and an
 * optional signal strength. It has value equality and a kotlinx.serialization serializer. The
 * serializer writes the five elements in a fixed order, with serial names downKbps and upKbps in
 * place of the bandwidth field names. Decoding reads the elements either in order or through an
 * index loop, records each one seen as a bit in a mask, and passes the mask to the six-argument
 * constructor. That constructor throws unless all five bits are set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class NetworkCapabilities {
    /**
     * Gives callers the generated serializer through serializer().
     */
    public static final Companion Companion = new Companion();
    public final int downBandwidthKbps;
    public final boolean hasVpn;
    public final String networkType;
    /**
     * Nullable; encoded and decoded as a nullable int at element index 3.
     */
    public final Integer signalStrength;
    public final int upBandwidthKbps;

    /**
     * networkType must be non-null; the other values are stored as given.
     */
    public NetworkCapabilities(int downBandwidthKbps, boolean hasVpn, String networkType, Integer signalStrength, int upBandwidthKbps) {
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.downBandwidthKbps = downBandwidthKbps;
        this.hasVpn = hasVpn;
        this.networkType = networkType;
        this.signalStrength = signalStrength;
        this.upBandwidthKbps = upBandwidthKbps;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof NetworkCapabilities)) {
            return false;
        }
        NetworkCapabilities other = (NetworkCapabilities) other2;
        if (this.downBandwidthKbps != other.downBandwidthKbps || this.hasVpn != other.hasVpn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkType, other.networkType)) {
            return false;
        }
        return Intrinsics.areEqual(this.signalStrength, other.signalStrength) && this.upBandwidthKbps == other.upBandwidthKbps;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold, with true and false mapped to 1231 and 1237. For
        // example, downBandwidthKbps 0 with no VPN gives (0*31+1237)*31 = 38347 before networkType
        // is added.
        int result = ((this.downBandwidthKbps * 31) + (this.hasVpn ? 1231 : 1237)) * 31;
        int result2 = (result + this.networkType.hashCode()) * 31;
        Integer num = this.signalStrength;
        // A null signal strength adds 0.
        return ((result2 + (num != null ? num.hashCode() : 0)) * 31) + this.upBandwidthKbps;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder("NetworkCapabilities(downBandwidthKbps=").append(this.downBandwidthKbps).append(", hasVpn=").append(this.hasVpn).append(", networkType=").append(this.networkType).append(", signalStrength=").append(this.signalStrength).append(", upBandwidthKbps=");
        return append.append(this.upBandwidthKbps).append(")").toString();
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        /**
         * One serializer per element in descriptor index order; index 3 is wrapped as nullable so
         * null signal strengths round-trip.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[5];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            kSerializerArr[0] = intSerializer;
            kSerializerArr[1] = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = NullableSerializers.nullable(intSerializer);
            kSerializerArr[4] = intSerializer;
            return kSerializerArr;
        }

        static {
            Serializer serializer = INSTANCE;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.analytics.data.NetworkCapabilities", serializer, 5);
            // These names, not the field names, appear in the encoded form; the bandwidth fields
            // are written as downKbps and upKbps.
            serialDescriptor.addElement("downKbps", false);
            serialDescriptor.addElement("hasVpn", false);
            serialDescriptor.addElement("networkType", false);
            serialDescriptor.addElement("signalStrength", false);
            serialDescriptor.addElement("upKbps", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Integer signalStrength;
            String networkType;
            int upBandwidthKbps;
            int flags;
            int downBandwidthKbps;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean hasVpn = false;
            // Index of the signalStrength element, used by the branch below.
            int i = 3;
            String networkType2 = null;
            Integer signalStrength2 = null;
            // In sequential mode the decoder supplies every element in declared order, so all five
            // are read directly and the mask is set to 31, meaning all bits are present.
            if (beginStructure.decodeSequentially()) {
                int downBandwidthKbps2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                boolean hasVpn2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                String networkType3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                networkType = networkType3;
                signalStrength = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
                upBandwidthKbps = beginStructure.decodeIntElement(serialDescriptor, 4);
                hasVpn = hasVpn2;
                downBandwidthKbps = downBandwidthKbps2;
                flags = 31;
            } else {
                boolean done = true;
                int downBandwidthKbps3 = 0;
                upBandwidthKbps = 0;
                flags = 0;
                // decodeElementIndex returns -1 when the input has no more elements. Each known
                // index sets its own bit: 0→1, 1→2, 2→4, 3→8, 4→16.
                while (done) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        done = false;
                    } else if (decodeElementIndex == 0) {
                        downBandwidthKbps3 = beginStructure.decodeIntElement(serialDescriptor, 0);
                        flags |= 1;
                    } else if (decodeElementIndex == 1) {
                        hasVpn = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        flags |= 2;
                    } else if (decodeElementIndex == 2) {
                        networkType2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        flags |= 4;
                    } else if (decodeElementIndex == i) {
                        // The previous value is passed in, so a repeated element decodes against
                        // what was already read.
                        signalStrength2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, i, IntSerializer.INSTANCE, signalStrength2);
                        flags |= 8;
                    } else if (decodeElementIndex != 4) {
                        // Any index outside 0..4 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        upBandwidthKbps = beginStructure.decodeIntElement(serialDescriptor, 4);
                        flags |= 16;
                    }
                    i = 3;
                }
                signalStrength = signalStrength2;
                networkType = networkType2;
                downBandwidthKbps = downBandwidthKbps3;
            }
            beginStructure.endStructure(serialDescriptor);
            // Hands the seen-mask to the validating constructor. An input without signalStrength
            // leaves the mask at 23 and fails there.
            return new NetworkCapabilities(flags, downBandwidthKbps, hasVpn, networkType, signalStrength, upBandwidthKbps);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            NetworkCapabilities value = (NetworkCapabilities) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeIntElement(serialDescriptor, 0, value.downBandwidthKbps);
            beginStructure.encodeBooleanElement(serialDescriptor, 1, value.hasVpn);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.networkType);
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.signalStrength);
            beginStructure.encodeIntElement(serialDescriptor, 4, value.upBandwidthKbps);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<NetworkCapabilities> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. The low five bits of seen0 must all be set. For example, 23 & 31 = 23,
     * not 31, so the missing-field exception is thrown and reports the descriptor's absent
     * elements.
     */
    public NetworkCapabilities(int seen0, int downBandwidthKbps, boolean hasVpn, String networkType, Integer signalStrength, int upBandwidthKbps) {
        if (31 != (seen0 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, Serializer.descriptor);
            throw null;
        }
        this.downBandwidthKbps = downBandwidthKbps;
        this.hasVpn = hasVpn;
        this.networkType = networkType;
        this.signalStrength = signalStrength;
        this.upBandwidthKbps = upBandwidthKbps;
    }
}
