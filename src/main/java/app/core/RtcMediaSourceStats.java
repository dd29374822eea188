/*
 * Holds one media-source statistics record: an id, a timestamp stored as a double, and a payload
 * that is either audio or video source data. The record itself offers only value equality, hashing
 * and a text form. Each of the two payload classes carries a kotlinx.serialization serializer that
 * writes its fields in a fixed index order and reads them back either sequentially or by index,
 * tracking the fields that arrived in a bit mask. Decoding ends in a constructor that takes that
 * mask and builds the object only when every field bit is set, so every key must be present, even
 * one whose value is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The class is not itself annotated as serializable; only the nested payload type is. Equality
 * covers all three fields.
 */
public final class RtcMediaSourceStats {
    public final String id;
    public final double timestampUs;
    public final RtcMediaSourceData data;

    public RtcMediaSourceStats(String id, double timestampUs, RtcMediaSourceData data) {
        // These checks fail at construction on a null id or data, so hashCode can call hashCode on
        // both fields without a null test.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.timestampUs = timestampUs;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RtcMediaSourceStats)) {
            return false;
        }
        RtcMediaSourceStats other = (RtcMediaSourceStats) o;
        String id2 = other.id;
        if (!Intrinsics.areEqual(this.id, id2)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hash below. Two records with NaN timestamps are therefore equal and hash
        // alike.
        if (Double.compare(this.timestampUs, other.timestampUs) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // The 64 bits are folded into an int by XOR of the high and low halves, the same way
        // Double.hashCode does it. For 1.0 the bits are 0x3FF0000000000000, which fold to
        // 0x3FF00000 (1072693248). The three parts combine as (id * 31 + timeHash) * 31 +
        // dataHash.
        long doubleToLongBits = Double.doubleToLongBits(this.timestampUs);
        return this.data.hashCode() + ((result + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "RtcMediaSourceStats(id=" + this.id + ", timestampUs=" + this.timestampUs + ", data=" + this.data + ")";
    }

    /**
     * This is the base of the two payload shapes. It is serialized through
     * RtcMediaSourceDataSerializer rather than a generated serializer.
     */
    @Serializable(with = RtcMediaSourceDataSerializer.class)
    public static abstract class RtcMediaSourceData {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            /**
             * Each call builds a new RtcMediaSourceDataSerializer and hands it the Kotlin class of
             * the abstract base.
             */
            public final KSerializer<RtcMediaSourceData> serializer() {
                return new RtcMediaSourceDataSerializer(Reflection.getOrCreateKotlinClass(
                        RtcMediaSourceData.class));
            }
        }

        @Serializable
        public static final class RtcAudioSourceData extends RtcMediaSourceData {
            public static final Companion Companion = new Companion();

            public final String trackIdentifier;
            public final MediaKind2 kind;
            /**
             * The three Float fields may hold null, but the key must still be present when
             * decoding, because the constructor's mask check requires bit 4, 8 or 16 for them.
             */
            public final Float audioLevel;
            public final Float totalAudioEnergy;
            public final Float totalSamplesDuration;

            /**
             * The seen mask comes from deserialize. Bits 1, 2, 4, 8 and 16 stand for the five
             * fields in index order, so any caller must pass a value with all of the low five bits
             * set.
             */
            public RtcAudioSourceData(
                    int seen,
                    String trackIdentifier,
                    MediaKind2 kind,
                    Float audioLevel,
                    Float totalAudioEnergy,
                    Float totalSamplesDuration
            ) {
                // Every field is required; each bit of seen marks one decoded field
                if (31 != (seen & 31)) {
                    // If the input lacks totalAudioEnergy, seen is 1|2|4|16 = 23. Then 23 & 31 is
                    // 23, not 31, and this call raises a missing-field error built from seen, the
                    // full mask and the descriptor's element names.
                    PluginExceptionsKt.throwMissingFieldException(
                            seen,
                            31,
                            RtcAudioSourceDataSerializer.descriptor
                    );
                    // The throw ends this branch for the Java compiler, so the final fields are
                    // definitely assigned only on the path below.
                    throw null;
                }
                this.trackIdentifier = trackIdentifier;
                this.kind = kind;
                this.audioLevel = audioLevel;
                this.totalAudioEnergy = totalAudioEnergy;
                this.totalSamplesDuration = totalSamplesDuration;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RtcAudioSourceData)) {
                    return false;
                }
                RtcAudioSourceData other = (RtcAudioSourceData) o;
                String trackIdentifier2 = other.trackIdentifier;
                if (!Intrinsics.areEqual(this.trackIdentifier, trackIdentifier2)) {
                    return false;
                }
                // The kind field is compared by reference identity, not with equals.
                if (this.kind != other.kind) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe, so two null readings compare equal. Boxed
                // Float equality also treats NaN as equal to NaN.
                if (!Intrinsics.areEqual(this.audioLevel, other.audioLevel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalAudioEnergy, other.totalAudioEnergy)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalSamplesDuration, other.totalSamplesDuration)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash uses the usual 31-multiplier chain over the fields in declaration
                // order. A null reading adds 0 at its step.
                int result = this.trackIdentifier.hashCode() * 31;
                int result1 = (this.kind.hashCode() + result) * 31;
                Float f = this.audioLevel;
                int result2 = (result1 + (f == null ? 0 : f.hashCode())) * 31;
                Float f2 = this.totalAudioEnergy;
                int result3 = (result2 + (f2 == null ? 0 : f2.hashCode())) * 31;
                Float f3 = this.totalSamplesDuration;
                return result3 + (f3 != null ? f3.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "RtcAudioSourceData(trackIdentifier=" + this.trackIdentifier + ", kind=" + this.kind + ", audioLevel=" + this.audioLevel + ", totalAudioEnergy=" + this.totalAudioEnergy + ", totalSamplesDuration=" + this.totalSamplesDuration + ")";
            }

            public static final class Companion {
                public final KSerializer<RtcAudioSourceData> serializer() {
                    // Returns the single shared serializer created in the static block below.
                    return RtcAudioSourceDataSerializer.INSTANCE;
                }
            }

            /**
             * This serializer's descriptor, childSerializers, serialize and deserialize all rely
             * on the same element indices, 0 to 4. A field added or reordered must change all of
             * them together.
             */
            public static final class RtcAudioSourceDataSerializer implements GeneratedSerializer {
                public static final RtcAudioSourceDataSerializer INSTANCE;
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // INSTANCE is created first because the descriptor constructor takes the
                    // serializer reference.
                    RtcAudioSourceDataSerializer rtcAudioSourceDataSerializer = new RtcAudioSourceDataSerializer();
                    INSTANCE = rtcAudioSourceDataSerializer;
                    // The descriptor declares 5 elements. The order of the addElement calls fixes
                    // each element's index, and false marks every element as not optional.
                    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.RtcMediaSourceStats.RtcMediaSourceData.RtcAudioSourceData", rtcAudioSourceDataSerializer, 5);
                    pluginDescriptor.addElement("trackIdentifier", false);
                    pluginDescriptor.addElement("kind", false);
                    pluginDescriptor.addElement("audioLevel", false);
                    pluginDescriptor.addElement("totalAudioEnergy", false);
                    pluginDescriptor.addElement("totalSamplesDuration", false);
                    descriptor = pluginDescriptor;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    // The array slot for each serializer is its element index. The float slots are
                    // wrapped with getNullable so null readings can be encoded.
                    KSerializer[] serializerArray = new KSerializer[5];
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    serializerArray[0] = stringSerializer;
                    serializerArray[1] = MediaKind2.Companion.serializer;
                    FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                    serializerArray[2] = BuiltinSerializersKt.getNullable(floatSerializer);
                    serializerArray[3] = BuiltinSerializersKt.getNullable(floatSerializer);
                    serializerArray[4] = BuiltinSerializersKt.getNullable(floatSerializer);
                    return serializerArray;
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    // beginStructure is paired with endStructure after all reads, and the object
                    // is built only after the structure is closed.
                    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                    // trackIdentifier starts as null so the compiler sees it assigned on both
                    // paths. The other locals get values inside each branch.
                    String trackIdentifier = null;
                    MediaKind2 kind;
                    Float audioLevel;
                    Float totalAudioEnergy;
                    Float totalSamplesDuration;
                    int seen;
                    // In sequential mode the decoder supplies every element in index order without
                    // indices. Every field is read once, so seen is set straight to the full mask
                    // 31.
                    if (compositeDecoder.decodeSequentially()) {
                        trackIdentifier = compositeDecoder.decodeStringElement(serialDesc, 0);
                        kind = compositeDecoder.decodeSerializableElement(serialDesc, 1, MediaKind2.Companion.serializer, null);
                        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                        audioLevel = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, floatSerializer, null);
                        totalAudioEnergy = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, floatSerializer, null);
                        totalSamplesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, floatSerializer, null);
                        seen = 31;
                    } else {
                        int looping = 1;
                        seen = 0;
                        kind = null;
                        audioLevel = null;
                        totalAudioEnergy = null;
                        totalSamplesDuration = null;
                        // decodeElementIndex returns -1 when the structure is done. A repeated key
                        // overwrites the earlier value, which is passed in as the previous value,
                        // and its bit is set again. A key that never appears leaves its local null
                        // and its bit clear.
                        while (looping != 0) {
                            int index = compositeDecoder.decodeElementIndex(serialDesc);
                            if (index == -1) {
                                looping = 0;
                            } else if (index == 0) {
                                trackIdentifier = compositeDecoder.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                            } else if (index == 1) {
                                kind = compositeDecoder.decodeSerializableElement(serialDesc, 1, MediaKind2.Companion.serializer, kind);
                                seen |= 2;
                            } else if (index == 2) {
                                audioLevel = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, FloatSerializer.INSTANCE, audioLevel);
                                seen |= 4;
                            } else if (index == 3) {
                                totalAudioEnergy = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, FloatSerializer.INSTANCE, totalAudioEnergy);
                                seen |= 8;
                            } else if (index == 4) {
                                totalSamplesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, FloatSerializer.INSTANCE, totalSamplesDuration);
                                seen |= 16;
                            } else {
                                // An index outside 0 to 4 stops decoding with an
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                    compositeDecoder.endStructure(serialDesc);
                    // The mask is passed unchanged, so the required-field check happens in the
                    // constructor, after endStructure.
                    return new RtcAudioSourceData(seen, trackIdentifier, kind, audioLevel, totalAudioEnergy, totalSamplesDuration);
                }


                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final void serialize(Encoder encoder, Object value) {
                    // A value of another type fails this cast with a ClassCastException before
                    // anything is written.
                    RtcAudioSourceData value2 = (RtcAudioSourceData) value;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value2, "value");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(serialDesc);
                    // Every element is written in index order, including null readings through the
                    // nullable calls. Output produced here therefore carries all five keys that
                    // the decoder requires.
                    output.encodeStringElement(serialDesc, 0, value2.trackIdentifier);
                    output.encodeSerializableElement(serialDesc, 1, MediaKind2.Companion.serializer, value2.kind);
                    FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                    output.encodeNullableSerializableElement(serialDesc, 2, floatSerializer, value2.audioLevel);
                    output.encodeNullableSerializableElement(serialDesc, 3, floatSerializer, value2.totalAudioEnergy);
                    output.encodeNullableSerializableElement(serialDesc, 4, floatSerializer, value2.totalSamplesDuration);
                    output.endStructure(serialDesc);
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    // The class has no type parameters, so there are no parameter serializers to
                    // supply.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }
        }

        @Serializable
        public static final class RtcVideoSourceData extends RtcMediaSourceData {
            public static final Companion Companion = new Companion();

            public final String trackIdentifier;
            public final MediaKind2 kind;
            public final Integer width;
            public final Integer height;
            public final Integer frames;
            public final Float framesPerSecond;

            /**
             * Here the seen mask uses bits 1 to 32 for the six fields in index order, so a
             * complete decode gives 63.
             */
            public RtcVideoSourceData(
                    int seen,
                    String trackIdentifier,
                    MediaKind2 kind,
                    Integer width,
                    Integer height,
                    Integer frames,
                    Float framesPerSecond
            ) {
                // Every field is required; each bit of seen marks one decoded field
                if (63 != (seen & 63)) {
                    // If frames is absent, seen is 63 - 16 = 47. Then 47 & 63 is not 63, and a
                    // missing-field error is raised that names the element at index 4.
                    PluginExceptionsKt.throwMissingFieldException(
                            seen,
                            63,
                            RtcVideoSourceDataSerializer.descriptor
                    );
                    // This throw ends the branch so the final fields below are definitely assigned
                    // only on the complete path.
                    throw null;
                }
                this.trackIdentifier = trackIdentifier;
                this.kind = kind;
                this.width = width;
                this.height = height;
                this.frames = frames;
                this.framesPerSecond = framesPerSecond;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RtcVideoSourceData)) {
                    return false;
                }
                RtcVideoSourceData other = (RtcVideoSourceData) o;
                String trackIdentifier2 = other.trackIdentifier;
                if (!Intrinsics.areEqual(this.trackIdentifier, trackIdentifier2)) {
                    return false;
                }
                // As in the audio class, kind is compared by reference identity.
                if (this.kind != other.kind) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.width, other.width)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.height, other.height)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.frames, other.frames)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.framesPerSecond, other.framesPerSecond)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // This is the same 31-multiplier chain over six fields, with 0 added for each null
                // optional.
                int result = this.trackIdentifier.hashCode() * 31;
                int result1 = (this.kind.hashCode() + result) * 31;
                Integer num = this.width;
                int result2 = (result1 + (num == null ? 0 : num.hashCode())) * 31;
                Integer num2 = this.height;
                int result3 = (result2 + (num2 == null ? 0 : num2.hashCode())) * 31;
                Integer num3 = this.frames;
                int result4 = (result3 + (num3 == null ? 0 : num3.hashCode())) * 31;
                Float f = this.framesPerSecond;
                return result4 + (f != null ? f.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "RtcVideoSourceData(trackIdentifier=" + this.trackIdentifier + ", kind=" + this.kind + ", width=" + this.width + ", height=" + this.height + ", frames=" + this.frames + ", framesPerSecond=" + this.framesPerSecond + ")";
            }

            public static final class Companion {
                public final KSerializer<RtcVideoSourceData> serializer() {
                    return RtcVideoSourceDataSerializer.INSTANCE;
                }
            }

            public static final class RtcVideoSourceDataSerializer implements GeneratedSerializer {
                public static final RtcVideoSourceDataSerializer INSTANCE;
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    RtcVideoSourceDataSerializer rtcVideoSourceDataSerializer = new RtcVideoSourceDataSerializer();
                    INSTANCE = rtcVideoSourceDataSerializer;
                    // The descriptor declares six elements with indices 0 to 5, all marked not
                    // optional. The order here must match childSerializers, serialize and
                    // deserialize.
                    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.RtcMediaSourceStats.RtcMediaSourceData.RtcVideoSourceData", rtcVideoSourceDataSerializer, 6);
                    pluginDescriptor.addElement("trackIdentifier", false);
                    pluginDescriptor.addElement("kind", false);
                    pluginDescriptor.addElement("width", false);
                    pluginDescriptor.addElement("height", false);
                    pluginDescriptor.addElement("frames", false);
                    pluginDescriptor.addElement("framesPerSecond", false);
                    descriptor = pluginDescriptor;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    // Slots 2 to 4 hold nullable int serializers and slot 5 holds a nullable float
                    // serializer, matching the field types at those indices.
                    KSerializer[] serializerArray = new KSerializer[6];
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    serializerArray[0] = stringSerializer;
                    serializerArray[1] = MediaKind2.Companion.serializer;
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    serializerArray[2] = BuiltinSerializersKt.getNullable(intSerializer);
                    serializerArray[3] = BuiltinSerializersKt.getNullable(intSerializer);
                    serializerArray[4] = BuiltinSerializersKt.getNullable(intSerializer);
                    serializerArray[5] = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
                    return serializerArray;
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                    String trackIdentifier = null;
                    MediaKind2 kind;
                    Integer width;
                    Integer height;
                    Integer frames;
                    Float framesPerSecond;
                    int seen;
                    // In sequential mode all six elements arrive in order, so the mask is set
                    // directly to 63.
                    if (compositeDecoder.decodeSequentially()) {
                        trackIdentifier = compositeDecoder.decodeStringElement(serialDesc, 0);
                        kind = compositeDecoder.decodeSerializableElement(serialDesc, 1, MediaKind2.Companion.serializer, null);
                        IntSerializer intSerializer = IntSerializer.INSTANCE;
                        width = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, intSerializer, null);
                        height = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, intSerializer, null);
                        frames = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, intSerializer, null);
                        framesPerSecond = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, FloatSerializer.INSTANCE, null);
                        seen = 63;
                    } else {
                        int looping = 1;
                        seen = 0;
                        kind = null;
                        width = null;
                        height = null;
                        frames = null;
                        framesPerSecond = null;
                        while (looping != 0) {
                            int index = compositeDecoder.decodeElementIndex(serialDesc);
                            // Each case ends with continue, which returns to the loop test. After
                            // -1 sets looping to 0, that test ends the loop.
                            switch (index) {
                                case -1:
                                    looping = 0;
                                    continue;
                                case 0:
                                    trackIdentifier = compositeDecoder.decodeStringElement(serialDesc, 0);
                                    seen |= 1;
                                    continue;
                                case 1:
                                    kind = compositeDecoder.decodeSerializableElement(serialDesc, 1, MediaKind2.Companion.serializer, kind);
                                    seen |= 2;
                                    continue;
                                case 2:
                                    width = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, width);
                                    seen |= 4;
                                    continue;
                                case 3:
                                    height = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, height);
                                    seen |= 8;
                                    continue;
                                case 4:
                                    frames = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, frames);
                                    seen |= 16;
                                    continue;
                                case 5:
                                    framesPerSecond = (Float) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, FloatSerializer.INSTANCE, framesPerSecond);
                                    seen |= 32;
                                    continue;
                                // Any index other than -1 to 5 raises an UnknownFieldException.
                                default:
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }
                    compositeDecoder.endStructure(serialDesc);
                    // The constructor validates the collected mask against 63.
                    return new RtcVideoSourceData(seen, trackIdentifier, kind, width, height, frames, framesPerSecond);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final void serialize(Encoder encoder, Object value) {
                    RtcVideoSourceData value2 = (RtcVideoSourceData) value;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value2, "value");
                    PluginGeneratedSerialDescriptor serialDesc = descriptor;
                    CompositeEncoder output = encoder.beginStructure(serialDesc);
                    // All six elements are written in index order, with nulls written explicitly
                    // for the optional counts and frame rate.
                    output.encodeStringElement(serialDesc, 0, value2.trackIdentifier);
                    output.encodeSerializableElement(serialDesc, 1, MediaKind2.Companion.serializer, value2.kind);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    output.encodeNullableSerializableElement(serialDesc, 2, intSerializer, value2.width);
                    output.encodeNullableSerializableElement(serialDesc, 3, intSerializer, value2.height);
                    output.encodeNullableSerializableElement(serialDesc, 4, intSerializer, value2.frames);
                    output.encodeNullableSerializableElement(serialDesc, 5, FloatSerializer.INSTANCE, value2.framesPerSecond);
                    output.endStructure(serialDesc);
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }
        }
    }
}
