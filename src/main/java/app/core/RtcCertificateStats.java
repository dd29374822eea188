/*
 * Carries one certificate statistics entry: an id, a timestamp held as a double, and a nested data
 * holder whose three nullable strings are read and written with kotlinx.serialization. The nested
 * serializer describes three required elements. It decodes them while building a bitmask of the
 * fields it has seen, then hands that mask to the data constructor, which rejects input missing
 * any of them. Serializing writes all three back in index order. Both classes define equality,
 * hashing and string forms over all of their fields.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


public final class RtcCertificateStats {

    @Serializable
    public static final class RtcCertificateStatsData {

        /**
         * Serializer for the nested data class; its one shared instance is returned by
         * Companion.serializer and passed to the descriptor below.
         */
        public static final class RtcCertificateStatsDataSerializer implements GeneratedSerializer {
            public static final RtcCertificateStatsDataSerializer instance = new RtcCertificateStatsDataSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Element indices 0, 1 and 2 are the numbers used by deserialize and serialize,
                // and the false passed to each addElement marks that element as not optional.
                PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.RtcCertificateStats.RtcCertificateStatsData", instance, 3);
                generatedSerialDescriptor.addElement("fingerprint", false);
                generatedSerialDescriptor.addElement("fingerprintAlgorithm", false);
                generatedSerialDescriptor.addElement("base64Certificate", false);
                descriptor = generatedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Each element uses the nullable wrapper of StringSerializer, so an explicit null
                // in the input decodes to a null field instead of failing.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor = RtcCertificateStatsDataSerializer.descriptor;
                // Every normal path reaches endStructure after the reads; an UnknownFieldException
                // skips it and propagates to the caller.
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                boolean decodeAll = composite.decodeSequentially();
                String decoded0Fingerprint = null;
                String decoded1FingerprintAlgorithm = null;
                String decoded2Base64Certificate = null;
                // Bit 1 marks fingerprint, bit 2 fingerprintAlgorithm and bit 4 base64Certificate;
                // the constructor needs all three bits.
                int decodedMask = 0;
                // When decodeSequentially returns true, the elements are read by index without a loop and the mask
                // is set to 7 directly.
                if (decodeAll) {
                    decoded0Fingerprint = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                    decoded1FingerprintAlgorithm = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                    decoded2Base64Certificate = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                    decodedMask = 7;
                } else {
                    boolean running = true;
                    while (running) {
                        // -1 is CompositeDecoder's end-of-object signal and stops the loop;
                        // indices 0 to 2 each decode one element, and any other index throws
                        // UnknownFieldException.
                        int decodeElementIndex = composite.decodeElementIndex(descriptor);
                        if (decodeElementIndex == -1) {
                            running = false;
                        } else if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                // The current value is passed as the previous value; a key that
                                // appears twice overwrites the field and sets the same bit again
                                // without error.
                                decoded2Base64Certificate = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, decoded2Base64Certificate);
                                decodedMask |= 4;
                            } else {
                                decoded1FingerprintAlgorithm = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, decoded1FingerprintAlgorithm);
                                decodedMask |= 2;
                            }
                        } else {
                            decoded0Fingerprint = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, decoded0Fingerprint);
                            decodedMask |= 1;
                        }
                    }
                }

                composite.endStructure(descriptor);
                // Worked example: input carrying only fingerprint and base64Certificate leaves the
                // mask at 1 | 4 = 5, and 5 & 7 is not 7, so the constructor reports the missing
                // field. An explicit "fingerprintAlgorithm": null still sets bit 2 and passes.
                return new RtcCertificateStats.RtcCertificateStatsData(decodedMask, decoded0Fingerprint, decoded1FingerprintAlgorithm, decoded2Base64Certificate);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                // A null value passes the cast and is then rejected by checkNotNullParameter; a
                // value of another type fails the cast with ClassCastException.
                RtcCertificateStats.RtcCertificateStatsData value2 = (RtcCertificateStats.RtcCertificateStatsData) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value2, "value");
                PluginGeneratedSerialDescriptor descriptor = RtcCertificateStatsDataSerializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                Companion companion = RtcCertificateStats.RtcCertificateStatsData.Companion;

                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // All three elements are written on every call, null values included, in index
                // order.
                composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value2.fingerprint);
                composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value2.fingerprintAlgorithm);
                composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value2.base64Certificate);
                composite.endStructure(descriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Empty because the data class has no type parameters.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * serializer() hands out the shared RtcCertificateStatsDataSerializer instance.
         */
        public static final class Companion {
            public final KSerializer<RtcCertificateStatsData> serializer() {
                return RtcCertificateStatsDataSerializer.instance;
            }
        }

        public final String base64Certificate;
        public static final Companion Companion = new Companion();
        public final String fingerprint;
        public final String fingerprintAlgorithm;

        /**
         * status is the seen-field mask built by deserialize; it is checked but not stored on the
         * object.
         */
        public RtcCertificateStatsData(int status, String fingerprint, String fingerprintAlgorithm, String base64Certificate) {
            // All three fields are required in the serialized form.
            if (7 != (status & 7)) {
                // If throwMissingFieldException returns, the throw null raises a NullPointerException, so construction
                // never goes on with fields missing.
                PluginExceptionsKt.throwMissingFieldException(status, 7, RtcCertificateStatsDataSerializer.descriptor);
                throw null;
            }
            this.fingerprint = fingerprint;
            this.fingerprintAlgorithm = fingerprintAlgorithm;
            this.base64Certificate = base64Certificate;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RtcCertificateStatsData)) {
                return false;
            }
            RtcCertificateStatsData certificateStatsData = (RtcCertificateStatsData) other;
            if (!Intrinsics.areEqual(this.fingerprint, certificateStatsData.fingerprint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fingerprintAlgorithm, certificateStatsData.fingerprintAlgorithm)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.base64Certificate, certificateStatsData.base64Certificate)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Null fields hash as 0. All-null fields give 0, and fingerprint "a" with the other
            // two null gives 97 * 31 * 31 = 93217.
            int result = 0;
            String fingerprint = this.fingerprint;
            result = (fingerprint == null ? 0 : fingerprint.hashCode()) * 31;

            String fingerprintAlgorithm = this.fingerprintAlgorithm;
            result = result + (fingerprintAlgorithm == null ? 0 : fingerprintAlgorithm.hashCode());
            result = result * 31;

            String base64Certificate = this.base64Certificate;
            result = result + (base64Certificate == null ? 0 : base64Certificate.hashCode());

            return result;
        }

        @Override
        public final String toString() {
            return "RtcCertificateStatsData(fingerprint=" + this.fingerprint + ", fingerprintAlgorithm=" + this.fingerprintAlgorithm + ", base64Certificate=" + this.base64Certificate + ")";
        }
    }

    public final RtcCertificateStatsData data;
    public final String id;
    public final double timestampUs;

    /**
     * id and data pass through Intrinsics.checkNotNullParameter before they are stored; timestampUs has no such check.
     */
    public RtcCertificateStats(String id, double timestampUs, RtcCertificateStatsData data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.timestampUs = timestampUs;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RtcCertificateStats)) {
            return false;
        }
        RtcCertificateStats certificateStats = (RtcCertificateStats) other;
        if (!Intrinsics.areEqual(this.id, certificateStats.id)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==, which
        // matches the bit-based hash below.
        if (Double.compare(this.timestampUs, certificateStats.timestampUs) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, certificateStats.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // XOR of the high and low 32 bits of the double's bit pattern, the same folding
        // Double.hashCode uses. The full result is (id hash * 31 + folded timestamp) * 31 + data
        // hash, wrapping on int overflow.
        long timestampBits = Double.doubleToLongBits(this.timestampUs);
        return this.data.hashCode() + (result + (int) (timestampBits ^ timestampBits >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        return "RtcCertificateStats(id=" + this.id + ", timestampUs=" + this.timestampUs + ", data=" + this.data + ")";
    }
}
