/*
 * Holds four nullable float durations and serializes them with kotlinx.serialization under the
 * keys bandwidth, cpu, none and other. Decoding goes through $serializer.deserialize, which
 * collects the values and a bit mask of which keys appeared, then passes both to the mask-checking
 * constructor. Encoding writes the four properties back in the same index order. The descriptor's
 * element order (0 to 3) is the contract both directions rely on, so reordering addElement calls
 * must be matched in deserialize, serialize and childSerializers. Companion.serializer() exposes
 * the shared serializer instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class QualityLimitationDurations {

    public static final Companion Companion = new Companion();
    /**
     * Properties are nullable, and their serial names differ from the Java names: bandwidthSeconds
     * is written as bandwidth, and so on.
     */
    public final Float bandwidthSeconds;
    public final Float cpuSeconds;
    public final Float noneSeconds;
    public final Float otherSeconds;

    /**
     * Decoding constructor, where bit 1 is bandwidth, 2 is cpu, 4 is none and 8 is other. For
     * example, a payload with only cpu and other gives 2|8 = 10, and 10 & 15 is not 15, so
     * construction fails.
     */
    public QualityLimitationDurations(int seenFields, Float bandwidthSeconds, Float cpuSeconds, Float noneSeconds, Float otherSeconds) {
        // All four fields are required; the bit mask marks which ones were decoded
        if (15 != (seenFields & 15)) {
            // A key that is present with a null value still sets its bit, so only absent keys fail
            // here, not null ones.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.descriptor);
            // The helper throws; this statement only ends the path so that Java's
            // definite-assignment rules for the final fields are met.
            throw null;
        }
        this.bandwidthSeconds = bandwidthSeconds;
        this.cpuSeconds = cpuSeconds;
        this.noneSeconds = noneSeconds;
        this.otherSeconds = otherSeconds;
    }

    /**
     * Value equality over all four properties; Intrinsics.areEqual counts two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityLimitationDurations)) {
            return false;
        }
        QualityLimitationDurations qualityLimitationDurations = (QualityLimitationDurations) obj;
        return Intrinsics.areEqual(this.bandwidthSeconds, qualityLimitationDurations.bandwidthSeconds) && Intrinsics.areEqual(this.cpuSeconds, qualityLimitationDurations.cpuSeconds) && Intrinsics.areEqual(this.noneSeconds, qualityLimitationDurations.noneSeconds) && Intrinsics.areEqual(this.otherSeconds, qualityLimitationDurations.otherSeconds);
    }

    /**
     * Combines the four hashes with a multiply-by-31 fold, using 0 for a null property, so four
     * nulls hash to 0.
     */
    public final int hashCode() {
        Float bandwidth = this.bandwidthSeconds;
        int hashCode = (bandwidth == null ? 0 : bandwidth.hashCode()) * 31;
        Float cpu = this.cpuSeconds;
        int hashCode2 = (hashCode + (cpu == null ? 0 : cpu.hashCode())) * 31;
        Float none = this.noneSeconds;
        int hashCode3 = (hashCode2 + (none == null ? 0 : none.hashCode())) * 31;
        Float other = this.otherSeconds;
        return hashCode3 + (other != null ? other.hashCode() : 0);
    }

    public final String toString() {
        return "QualityLimitationDurations(bandwidthSeconds=" + this.bandwidthSeconds + ", cpuSeconds=" + this.cpuSeconds + ", noneSeconds=" + this.noneSeconds + ", otherSeconds=" + this.otherSeconds + ")";
    }

    /**
     * Direct constructor with no presence check; any of the four values may be null.
     */
    public QualityLimitationDurations(Float bandwidthSeconds, Float cpuSeconds, Float noneSeconds, Float otherSeconds) {
        this.bandwidthSeconds = bandwidthSeconds;
        this.cpuSeconds = cpuSeconds;
        this.noneSeconds = noneSeconds;
        this.otherSeconds = otherSeconds;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element names and their order fix the indices 0 to 3 used when reading and writing.
            // The false flag marks each element as not optional, which is why all four bits are
            // required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.QualityLimitationDurations",
                    INSTANCE, 4);
            serialDescriptor.addElement("bandwidth", false);
            serialDescriptor.addElement("cpu", false);
            serialDescriptor.addElement("none", false);
            serialDescriptor.addElement("other", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each element uses a nullable float serializer, matching the nullable properties.
            KSerializer[] serializers = new KSerializer[4];
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(floatSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(floatSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(floatSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(floatSerializer);
            return serializers;
        }

        /**
         * Reads the four elements into locals, tracking presence in seenFields, and leaves the
         * required-field check to the constructor.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies elements in descriptor order, so each one is
            // read once by position without index lookups.
            boolean sequential = compositeDecoder.decodeSequentially();
            Float bandwidth = null;
            Float other;
            Float none;
            Float cpu;
            int seenFields;
            if (sequential) {
                FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                bandwidth = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, floatSerializer, null);
                cpu = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, floatSerializer, null);
                none = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, floatSerializer, null);
                other = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, floatSerializer, null);
                // All four elements were read, so every bit is set.
                seenFields = 15;
            } else {
                // Otherwise elements may arrive in any order. Each index is dispatched to its
                // property until the decoder returns -1 to end the structure.
                boolean reading = true;
                cpu = null;
                none = null;
                other = null;
                seenFields = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        // An index outside 0 to 3 is rejected rather than skipped.
                                        throw new UnknownFieldException(index);
                                    }
                                    // The current value is passed as the previous one, so a
                                    // repeated key overwrites the earlier value and sets the same
                                    // bit again.
                                    other = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, other);
                                    seenFields |= 8;
                                    continue;
                                }
                                none = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, none);
                                seenFields |= 4;
                                continue;
                            }
                            cpu = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, cpu);
                            seenFields |= 2;
                            continue;
                        }
                        bandwidth = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, bandwidth);
                        seenFields |= 1;
                        continue;
                    }
                    reading = false;
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after the whole input has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new QualityLimitationDurations(seenFields, bandwidth, cpu, none, other);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all four elements in index order, passing nulls through the nullable float
         * serializer.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            QualityLimitationDurations value = (QualityLimitationDurations) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = QualityLimitationDurations.Companion;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, floatSerializer, value.bandwidthSeconds);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, floatSerializer, value.cpuSeconds);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, floatSerializer, value.noneSeconds);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, floatSerializer, value.otherSeconds);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so no serializers are needed here.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance for callers that need this type's serializer.
         */
        public final KSerializer<QualityLimitationDurations> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
