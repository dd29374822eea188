/*
 * Holds nullable audio and video stream counters plus two string-to-integer histograms, with a
 * kotlinx.serialization serializer for them. The nested serializer's deserialize collects the
 * eight elements into locals and tracks which ones were seen in a bitmask. It hands both to the
 * mask-checking constructor, which throws if any element is absent; serialize writes every field
 * in descriptor index order. Both paths take the map serializers from the shared fieldSerializers
 * array, so its slots must stay aligned with descriptor indices 6 and 7. Equality and hashing
 * cover all eight fields.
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

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SessionStreamStats {
    /**
     * Static accessor whose serializer() returns the shared nested serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position; slots 0 to 5 are null because those elements use
     * Boolean or Int serializers chosen inline.
     */
    public static final KSerializer<Object>[] fieldSerializers;
    /**
     * Serialized under the name audioNack, not the field name; see the descriptor's element list.
     */
    public final Integer audioNacks;
    /**
     * Serialized as avDrift; string keys map to integer counts, encoded through fieldSerializers
     * slot 6.
     */
    public final Map<String, Integer> avDriftHistogram;
    public final Integer fir;
    public final Map<String, Integer> frameDecodeTimeHistogram;
    /**
     * Serialized under the name audio, at element index 0.
     */
    public final Boolean isAudioOn;
    public final Boolean isVideoOn;
    public final Integer pli;
    public final Integer videoNacks;

    public static final class Companion {
        public final KSerializer<SessionStreamStats> serializer() {
            return SessionStreamStatsSerializer.instance;
        }
    }

    /**
     * Constructor for code-side creation; every argument may be null and no presence check is
     * made.
     */
    public SessionStreamStats(Boolean isAudioOn, Boolean isVideoOn, Integer audioNacks, Integer videoNacks, Integer fir, Integer pli, Map<String, Integer> avDriftHistogram, Map<String, Integer> frameDecodeTimeHistogram) {
        this.isAudioOn = isAudioOn;
        this.isVideoOn = isVideoOn;
        this.audioNacks = audioNacks;
        this.videoNacks = videoNacks;
        this.fir = fir;
        this.pli = pli;
        this.avDriftHistogram = avDriftHistogram;
        this.frameDecodeTimeHistogram = frameDecodeTimeHistogram;
    }

    static {
        // Both histograms get a LinkedHashMap serializer with String keys and Int values.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // only the two map fields need a serializer of their own
        fieldSerializers = new KSerializer[]{null, null, null, null, null, null, new LinkedHashMapSerializer(stringSerializer, intSerializer), new LinkedHashMapSerializer(stringSerializer, intSerializer)};
    }

    /**
     * Deserialization constructor: presentFields carries one bit per descriptor element, with bit
     * k set when element k was read.
     */
    public SessionStreamStats(int presentFields, Boolean isAudioOn, Boolean isVideoOn, Integer audioNacks, Integer videoNacks, Integer fir, Integer pli, Map<String, Integer> avDriftHistogram, Map<String, Integer> frameDecodeTimeHistogram) {
        // 255 covers the low eight bits, one per element. A mask of 223 (pli's bit 32 missing)
        // fails here, and the exception names the missing elements from the descriptor.
        if (255 != (presentFields & 255)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 255, SessionStreamStatsSerializer.descriptor);
            // throwMissingFieldException always throws, so this statement is never reached; it
            // only ends the branch for Java's flow analysis.
            throw null;
        }
        this.isAudioOn = isAudioOn;
        this.isVideoOn = isVideoOn;
        this.audioNacks = audioNacks;
        this.videoNacks = videoNacks;
        this.fir = fir;
        this.pli = pli;
        this.avDriftHistogram = avDriftHistogram;
        this.frameDecodeTimeHistogram = frameDecodeTimeHistogram;
    }

    /**
     * Compares the eight fields in declaration order with Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise defers to equals; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionStreamStats)) {
            return false;
        }
        SessionStreamStats sessionRemoteStreamStats = (SessionStreamStats) other;
        if (!Intrinsics.areEqual(this.isAudioOn, sessionRemoteStreamStats.isAudioOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVideoOn, sessionRemoteStreamStats.isVideoOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioNacks, sessionRemoteStreamStats.audioNacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoNacks, sessionRemoteStreamStats.videoNacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fir, sessionRemoteStreamStats.fir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pli, sessionRemoteStreamStats.pli)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avDriftHistogram, sessionRemoteStreamStats.avDriftHistogram)) {
            return false;
        }
        return Intrinsics.areEqual(this.frameDecodeTimeHistogram, sessionRemoteStreamStats.frameDecodeTimeHistogram);
    }

    /**
     * Folds fields in the same order as equals: each step adds the field's hash, or 0 for null,
     * then multiplies by 31. With only frameDecodeTimeHistogram set, the result is that map's hash
     * alone; with every field null, it is 0.
     */
    @Override
    public final int hashCode() {
        Boolean isAudioOn = this.isAudioOn;
        int hashCode = (isAudioOn == null ? 0 : isAudioOn.hashCode()) * 31;
        Boolean isVideoOn = this.isVideoOn;
        int hashCode2 = (hashCode + (isVideoOn == null ? 0 : isVideoOn.hashCode())) * 31;
        Integer audioNacks = this.audioNacks;
        int hashCode3 = (hashCode2 + (audioNacks == null ? 0 : audioNacks.hashCode())) * 31;
        Integer videoNacks = this.videoNacks;
        int hashCode4 = (hashCode3 + (videoNacks == null ? 0 : videoNacks.hashCode())) * 31;
        Integer fir = this.fir;
        int hashCode5 = (hashCode4 + (fir == null ? 0 : fir.hashCode())) * 31;
        Integer pli = this.pli;
        int hashCode6 = (hashCode5 + (pli == null ? 0 : pli.hashCode())) * 31;
        Map<String, Integer> avDriftHistogram = this.avDriftHistogram;
        int hashCode7 = (hashCode6 + (avDriftHistogram == null ? 0 : avDriftHistogram.hashCode())) * 31;
        Map<String, Integer> frameDecodeTimeHistogram = this.frameDecodeTimeHistogram;
        return hashCode7 + (frameDecodeTimeHistogram != null ? frameDecodeTimeHistogram.hashCode() : 0);
    }

    /**
     * Labels the output SessionRemoteStreamStats, the same label that ends the descriptor's serial
     * name.
     */
    @Override
    public final String toString() {
        return "SessionRemoteStreamStats(isAudioOn=" + this.isAudioOn + ", isVideoOn=" + this.isVideoOn + ", audioNacks=" + this.audioNacks + ", videoNacks=" + this.videoNacks + ", fir=" + this.fir + ", pli=" + this.pli + ", avDriftHistogram=" + this.avDriftHistogram + ", frameDecodeTimeHistogram=" + this.frameDecodeTimeHistogram + ")";
    }

    /**
     * Serializer for the outer class. Its descriptor fixes the element names and indices that
     * deserialize, serialize, childSerializers and the mask bits all rely on.
     */
    public static final class SessionStreamStatsSerializer implements GeneratedSerializer {
        /**
         * Single shared instance, created in the static block before the descriptor that
         * references it.
         */
        public static final SessionStreamStatsSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * The class has no type parameters, so an empty array is returned.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            SessionStreamStatsSerializer sessionStreamStatsSerializer = new SessionStreamStatsSerializer();
            instance = sessionStreamStatsSerializer;
            // The element count of 8 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.SessionRemoteStreamStats", sessionStreamStatsSerializer, 8);
            // Elements are added in index order 0 to 7. The argument false marks each as
            // non-optional, which is why the mask check requires all eight.
            serialDescriptor.addElement("audio", false);
            serialDescriptor.addElement("video", false);
            serialDescriptor.addElement("audioNack", false);
            serialDescriptor.addElement("videoNack", false);
            serialDescriptor.addElement("fir", false);
            serialDescriptor.addElement("pli", false);
            // Wire names differ from field names: avDrift maps to avDriftHistogram and
            // frameDecodeTime to frameDecodeTimeHistogram.
            serialDescriptor.addElement("avDrift", false);
            serialDescriptor.addElement("frameDecodeTime", false);
            descriptor = serialDescriptor;
        }

        /**
         * One serializer per element in index order, each wrapped as nullable so an explicit null
         * is accepted for every field.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = SessionStreamStats.fieldSerializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(serializers[7])};
        }

        /**
         * Opens the structure and reads elements either sequentially or by index. It then closes
         * the structure and builds the object through the mask-checking constructor.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int presentFields;
            Boolean isAudioOn;
            Boolean isVideoOn;
            Integer audioNacks;
            Integer videoNacks;
            Integer fir;
            Integer pli;
            Map avDrift;
            Map frameDecodeTime;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = SessionStreamStats.fieldSerializers;
            // When the decoder reports sequential mode, all eight elements are read in index order
            // and the mask is set to 255 without per-element tracking.
            if (compositeDecoder.decodeSequentially()) {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isAudioOn = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, null);
                isVideoOn = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                audioNacks = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                videoNacks = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                fir = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                pli = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
                avDrift = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], null);
                frameDecodeTime = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], null);
                presentFields = 255;
            } else {
                // Index-driven mode: elements may arrive in any order or be skipped, so each local
                // starts as null and the mask starts at 0.
                boolean reading = true;
                presentFields = 0;
                isAudioOn = null;
                isVideoOn = null;
                audioNacks = null;
                videoNacks = null;
                fir = null;
                pli = null;
                avDrift = null;
                frameDecodeTime = null;
                while (reading) {
                    // -1 is the decoder's end-of-structure signal and stops the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // A repeated element overwrites the earlier value, which is passed
                            // along as the previous value.
                            isAudioOn = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, isAudioOn);
                            // Element k sets bit 1 << k: this one sets 1, and element 7 below sets
                            // 128.
                            presentFields |= 1;
                            break;
                        case 1:
                            isVideoOn = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isVideoOn);
                            presentFields |= 2;
                            break;
                        case 2:
                            audioNacks = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, audioNacks);
                            presentFields |= 4;
                            break;
                        case 3:
                            videoNacks = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, videoNacks);
                            presentFields |= 8;
                            break;
                        case 4:
                            fir = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, fir);
                            presentFields |= 16;
                            break;
                        case 5:
                            pli = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, pli);
                            presentFields |= 32;
                            break;
                        case 6:
                            avDrift = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], avDrift);
                            presentFields |= 64;
                            break;
                        case 7:
                            frameDecodeTime = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], frameDecodeTime);
                            presentFields |= 128;
                            break;
                        default:
                            // An index outside 0 to 7 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new SessionStreamStats(presentFields, isAudioOn, isVideoOn, audioNacks, videoNacks, fir, pli, avDrift, frameDecodeTime);
        }

        /**
         * Writes all eight elements in index order regardless of value, passing nulls to
         * encodeNullableSerializableElement; nothing is skipped at this level.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SessionStreamStats value = (SessionStreamStats) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, value.isAudioOn);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, value.isVideoOn);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, value.audioNacks);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, intSerializer, value.videoNacks);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, intSerializer, value.fir);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, value.pli);
            // Map elements use the same shared serializers as decoding, keeping both directions
            // symmetric.
            KSerializer<Object>[] serializers = SessionStreamStats.fieldSerializers;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], value.avDriftHistogram);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, serializers[7], value.frameDecodeTimeHistogram);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
