/*
 * Holds one snapshot of publisher statistics in seven nullable fields, along with the
 * kotlinx.serialization serializer that encodes and decodes it. Encoding writes the fields as
 * elements 0 to 6 in one fixed order. Decoding either reads them in that order or loops over
 * whatever indices the decoder reports, recording each seen index as one bit. The mask-taking
 * constructor then demands all seven bits, so every element is required even though any of them
 * may be null. The same index order ties together the descriptor, the serializers array,
 * childSerializers, serialize and deserialize, and changing one without the others breaks the
 * format.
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
public final class SessionPublisherStats {

    /**
     * Serialized under the element name "bitrate", not the field name; its map serializer comes
     * from slot 0 of serializers.
     */
    public final Map<String, Integer> bitrateHistogram;
    public final Long elapsed;
    public final Integer firCount;
    public final Integer nackCount;
    public final Integer pliCount;
    /**
     * Compared by identity in equals, not through equals.
     */
    public final PublisherSource source;
    public final QualityLimitationDurations qualityLimitationDurations;

    public static final Companion Companion = new Companion();

    /**
     * Indexed like the descriptor's elements. Only element 0, the string-to-int map, needs a
     * stored serializer, so the other six slots stay null and their serializers are named where
     * they are used.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), null, null, null, null, null, null};

    /**
     * Takes values as given with no checks; any field, the map included, may be null.
     */
    public SessionPublisherStats(Map<String, Integer> bitrateMap, Long elapsed, Integer firCount, Integer nackCount, Integer pliCount, PublisherSource source, QualityLimitationDurations qualityLimitationDurations) {

        this.bitrateHistogram = bitrateMap;

        this.elapsed = elapsed;

        this.firCount = firCount;

        this.nackCount = nackCount;

        this.pliCount = pliCount;

        this.source = source;

        this.qualityLimitationDurations = qualityLimitationDurations;
    }

    /**
     * Used by deserialize: seen carries one bit per element, bit i for element i, and 127 means
     * all seven bits. With seen = 123 the check gives 123 & 127 = 123; the absent bit 4 means
     * element 2, firCount, never appeared, so the helper throws a MissingFieldException from the
     * mask and descriptor. An element present with a null value still sets its bit and passes.
     */
    public SessionPublisherStats(int seen, Map bitrate, Long elapsed, Integer firCount, Integer nackCount, Integer pliCount, PublisherSource source, QualityLimitationDurations qualityLimitationDurations) {

        if (127 != (seen & 0x7F)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, SessionPublisherStatsSerializer.descriptor);
            throw null;
        }

        bitrateHistogram = bitrate;

        this.elapsed = elapsed;

        this.firCount = firCount;

        this.nackCount = nackCount;

        this.pliCount = pliCount;

        this.source = source;

        this.qualityLimitationDurations = qualityLimitationDurations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionPublisherStats)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false; the
        // nullable fields go through Intrinsics.areEqual, so two nulls match.
        Map<String, Integer> otherBitrate = ((SessionPublisherStats)other).bitrateHistogram;

        if (!Intrinsics.areEqual(bitrateHistogram, otherBitrate)) {

            return false;
        }

        if (!Intrinsics.areEqual(elapsed, ((SessionPublisherStats)other).elapsed)) {
            return false;
        }

        if (!Intrinsics.areEqual(firCount, ((SessionPublisherStats)other).firCount)) {
            return false;
        }

        if (!Intrinsics.areEqual(nackCount, ((SessionPublisherStats)other).nackCount)) {
            return false;
        }

        if (!Intrinsics.areEqual(pliCount, ((SessionPublisherStats)other).pliCount)) {
            return false;
        }

        // source uses !=, so two sources are equal only when they are the same instance.
        if (source != ((SessionPublisherStats)other).source) {
            return false;
        }
        if (!Intrinsics.areEqual(qualityLimitationDurations, ((SessionPublisherStats)other).qualityLimitationDurations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Folds each field as cur = (cur + hash) * 31 with null counting 0, and the last field is
        // added without a multiply. All fields null give 0, while only elapsed = 1L gives 1 * 31^5
        // = 28629151.
        int result = 0;

        Map<String, Integer> bitrateHash = bitrateHistogram;

        int cur = ((bitrateHash == null ? 0 : bitrateHash.hashCode()) * 31);

        Long elapsedHash = elapsed;

        cur = ((cur + (elapsedHash == null ? 0 : elapsedHash.hashCode())) * 31);

        Integer firCountHash = firCount;

        cur = ((cur + (firCountHash == null ? 0 : firCountHash.hashCode())) * 31);

        Integer nackHash = nackCount;

        cur = ((cur + (nackHash == null ? 0 : nackHash.hashCode())) * 31);

        Integer pliHash = pliCount;

        cur = ((cur + (pliHash == null ? 0 : pliHash.hashCode())) * 31);

        PublisherSource sourceHash = source;

        cur = ((cur + (sourceHash == null ? 0 : sourceHash.hashCode())) * 31);

        QualityLimitationDurations qualityHash = qualityLimitationDurations;

        return cur + (qualityHash != null ? qualityHash.hashCode() : result);
    }

    @Override
    public final String toString() {
        return "SessionPublisherStats(bitrateHistogram=" + bitrateHistogram + ", elapsed=" + elapsed + ", firCount=" + firCount + ", nackCount=" + nackCount + ", pliCount=" + pliCount + ", source=" + source + ", qualityLimitationDurations=" + qualityLimitationDurations + ")";
    }

    public static final class SessionPublisherStatsSerializer implements GeneratedSerializer {

        public static final SessionPublisherStatsSerializer INSTANCE = new SessionPublisherStatsSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {

            // Declares seven elements, and the false passed with each name marks it as not
            // optional, which is why the constructor's mask check must see all seven. The order of
            // these calls fixes the indices 0 to 6 used by every encode and decode call.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.SessionPublisherStats", INSTANCE, 7);

            serialDesc.addElement("bitrate", false);
            serialDesc.addElement("elapsed", false);
            serialDesc.addElement("firCount", false);
            serialDesc.addElement("nackCount", false);
            serialDesc.addElement("pliCount", false);
            serialDesc.addElement("source", false);

            serialDesc.addElement("qualityLimitationDurations", false);

            descriptor = serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {

            // Each element's serializer is wrapped as nullable, in index order; the three counters
            // share IntSerializer.INSTANCE.
            KSerializer[] array1 = new KSerializer[7];

            array1[0] = BuiltinSerializersKt.getNullable(SessionPublisherStats.serializers[0]);

            array1[1] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);

            IntSerializer intSerializer1 = IntSerializer.INSTANCE;

            array1[2] = BuiltinSerializersKt.getNullable(intSerializer1);
            array1[3] = BuiltinSerializersKt.getNullable(intSerializer1);
            array1[4] = BuiltinSerializersKt.getNullable(intSerializer1);
            array1[5] = BuiltinSerializersKt.getNullable(PublisherSource.SerializerHolder.SERIALIZER);
            array1[6] = BuiltinSerializersKt.getNullable(QualityLimitationDurations.$serializer.INSTANCE);
            return array1;
        }

        @Override
        public final Object deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");

            PluginGeneratedSerialDescriptor descriptor1 = descriptor;

            CompositeDecoder groupDecoder = decoder.beginStructure(descriptor1);

            KSerializer[] serializers = SessionPublisherStats.serializers;

            // When the decoder reports sequential decoding, it promises the elements in index
            // order. Each one is then read once without asking for indices, and the mask is set
            // straight to 127.
            boolean indexDecoder = groupDecoder.decodeSequentially();

            Map bitrateData = null;
            Long elapsedData;
            Integer pliData;
            Integer firData;
            PublisherSource sourceData;
            QualityLimitationDurations qualityData;
            int k;
            Integer nackData;

            if (indexDecoder) {

                bitrateData = (Map)groupDecoder.decodeNullableSerializableElement(descriptor1, 0, serializers[0], null);

                elapsedData = (Long)groupDecoder.decodeNullableSerializableElement(descriptor1, 1, LongSerializer.INSTANCE, null);

                IntSerializer intSerializer2 = IntSerializer.INSTANCE;

                firData = (Integer)groupDecoder.decodeNullableSerializableElement(descriptor1, 2, intSerializer2, null);

                nackData = (Integer)groupDecoder.decodeNullableSerializableElement(descriptor1, 3, intSerializer2, null);

                pliData = (Integer)groupDecoder.decodeNullableSerializableElement(descriptor1, 4, intSerializer2, null);

                sourceData = (PublisherSource)groupDecoder.decodeNullableSerializableElement(descriptor1, 5, PublisherSource.SerializerHolder.SERIALIZER, null);

                qualityData = (QualityLimitationDurations)groupDecoder.decodeNullableSerializableElement(descriptor1, 6, QualityLimitationDurations.$serializer.INSTANCE, null);

                k = 127;

            } else {

                boolean state = true;
                k = 0;
                qualityData = null;
                sourceData = null;
                elapsedData = null;
                firData = null;
                nackData = null;
                pliData = null;

                while (state) {

                    // decodeElementIndex gives the next element's index, or -1 when the structure
                    // is finished.
                    int nextIndex = groupDecoder.decodeElementIndex(descriptor1);

                    switch (nextIndex) {

                        case -1:
                            state = false;
                            break;

                        case 0:

                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded with the earlier one available and its bit simply
                            // stays set.
                            bitrateData = (Map)groupDecoder.decodeNullableSerializableElement(descriptor1, 0, serializers[0], bitrateData);

                            // Each case ORs in 1 << index: bitrate sets 1, elapsed 2, and so on up
                            // to 64 for qualityLimitationDurations. Input holding only bitrate and
                            // elapsed ends with k = 3, which the constructor rejects.
                            k |= 1;

                            break;

                        case 1:

                            elapsedData = (Long)groupDecoder.decodeNullableSerializableElement(descriptor1, 1, LongSerializer.INSTANCE, elapsedData);

                            k |= 2;

                            break;

                        case 2:

                            firData = (Integer)groupDecoder.decodeNullableSerializableElement(descriptor1, 2, IntSerializer.INSTANCE, firData);

                            k |= 4;

                            break;

                        case 3:

                            nackData = (Integer)groupDecoder.decodeNullableSerializableElement(descriptor1, 3, IntSerializer.INSTANCE, nackData);

                            k |= 8;

                            break;

                        case 4:

                            pliData = (Integer)groupDecoder.decodeNullableSerializableElement(descriptor1, 4, IntSerializer.INSTANCE, pliData);

                            k |= 16;

                            break;

                        case 5:

                            sourceData = (PublisherSource)groupDecoder.decodeNullableSerializableElement(descriptor1, 5, PublisherSource.SerializerHolder.SERIALIZER, sourceData);

                            k |= 32;

                            break;

                        case 6:

                            qualityData = (QualityLimitationDurations)groupDecoder.decodeNullableSerializableElement(descriptor1, 6, QualityLimitationDurations.$serializer.INSTANCE, qualityData);

                            k |= 64;

                            break;

                        default:

                            // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(nextIndex);
                    }
                }
            }

            // The structure is closed before the object is built, so a missing-field failure is
            // raised only after the decoder has finished reading.
            groupDecoder.endStructure(descriptor1);

            return new SessionPublisherStats(k, bitrateData, elapsedData, firData, nackData, pliData, sourceData, qualityData);
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {

            // The untyped value is cast first; a null passes the cast and is then rejected by the
            // check below.
            SessionPublisherStats stats = (SessionPublisherStats)value;

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stats, "value");

            PluginGeneratedSerialDescriptor descriptor1 = descriptor;

            CompositeEncoder components = encoder.beginStructure(descriptor1);

            // Writes all seven elements in index order through the nullable-aware call, so a null
            // field is handed to the encoder instead of failing.
            components.encodeNullableSerializableElement(descriptor1, 0, serializers[0], stats.bitrateHistogram);

            components.encodeNullableSerializableElement(descriptor1, 1, LongSerializer.INSTANCE, stats.elapsed);

            IntSerializer intSerializer3 = IntSerializer.INSTANCE;

            components.encodeNullableSerializableElement(descriptor1, 2, intSerializer3, stats.firCount);

            components.encodeNullableSerializableElement(descriptor1, 3, intSerializer3, stats.nackCount);

            components.encodeNullableSerializableElement(descriptor1, 4, intSerializer3, stats.pliCount);

            components.encodeNullableSerializableElement(descriptor1, 5, PublisherSource.SerializerHolder.SERIALIZER, stats.source);

            components.encodeNullableSerializableElement(descriptor1, 6, QualityLimitationDurations.$serializer.INSTANCE, stats.qualityLimitationDurations);

            components.endStructure(descriptor1);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared serializer singleton, the entry point for encoding or decoding this
         * type.
         */
        public final KSerializer<SessionPublisherStats> serializer() {
            return SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE;
        }
    }
}
