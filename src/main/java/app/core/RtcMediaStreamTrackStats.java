/*
 * Holds one stats record for a media track: a string id, a double timestamp and a StatsData
 * payload. It also defines the two payload shapes, audio and video, and a kotlinx.serialization
 * serializer for each. Each serializer's deserialize reads elements into locals and sets one bit
 * in a mask for every element it reads. It then passes the values and the mask to the subclass
 * constructor, which rejects the object unless every bit is set. serialize writes the same
 * elements in the same index order, so the descriptor, childSerializers, deserialize and serialize
 * must all agree on that order. A payload handled through the abstract StatsData type goes to
 * RtcStatsSerializer instead.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RtcMediaStreamTrackStats {
    /**
     * Must be non-null: the constructor rejects null, and hashCode dereferences it without a null
     * check.
     */
    public final String id;
    /**
     * Stored as a primitive double, so it can never be null. equals compares it with
     * Double.compare rather than ==, which changes how NaN and signed zero are treated.
     */
    public final double timestampUs;
    /**
     * Must be non-null: the constructor rejects null, and hashCode calls data.hashCode() directly.
     * equals and hashCode delegate to the payload's own value-based equals and hashCode, so two
     * records match only when their payloads match on every element.
     */
    public final StatsData data;

    /**
     * Checks for null before assigning, so an instance whose id or data is null cannot be built
     * through this constructor. The timestamp is a primitive and needs no check.
     */
    public RtcMediaStreamTrackStats(String id, double timestampUs, StatsData data) {
        // Intrinsics.checkNotNullParameter fails at once with the parameter name, so a null id is
        // reported here rather than later inside hashCode or toString.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.timestampUs = timestampUs;
        this.data = data;
    }

    /**
     * Checks the three fields in a fixed order: id, then timestamp, then payload. It stops at the
     * first mismatch, so the payload's long equals chain runs only when the id and timestamp
     * already match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RtcMediaStreamTrackStats)) {
            return false;
        }
        // The instanceof test above guarantees that this cast succeeds. Because the class is
        // final, no subclass can break the symmetry of equals.
        RtcMediaStreamTrackStats otherStats = (RtcMediaStreamTrackStats) other;
        String otherId = otherStats.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with hashCode, which hashes the raw bits of the double.
        if (Double.compare(timestampUs, otherStats.timestampUs) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(data, otherStats.data)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier scheme over id, timestamp and payload, in the same order as equals.
     * Every step uses int arithmetic and silently wraps on overflow. Two records that are equal
     * always give the same result, because each part hashes the same values that equals compares.
     */
    @Override
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        // Folds the 64-bit pattern of the double into an int, the same way Double.hashCode does.
        // For timestampUs = 1.0 the bits are 0x3FF0000000000000; shifting right by 32 gives
        // 0x3FF00000. The XOR is 0x3FF000003FF00000, and the cast keeps the low half, 0x3FF00000,
        // which is 1072693248.
        long doubleToLongBits = Double.doubleToLongBits(timestampUs);
        int result = (hash + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        // The result is (id.hashCode() * 31 + timestampBits) * 31 + data.hashCode(). Because the
        // payload is added last, a change in any payload element changes the result without
        // affecting the id and timestamp terms.
        return data.hashCode() + result;
    }

    /**
     * Concatenates the payload's own toString, so the output nests the full AudioStatsData or
     * VideoStatsData text inside the brackets.
     */
    @Override
    public final String toString() {
        return "RtcMediaStreamTrackStats(id=" + id + ", timestampUs=" + timestampUs + ", data=" + data + ")";
    }

    /**
     * The with attribute sends StatsData as a declared type to RtcStatsSerializer instead of to
     * AudioStatsDataSerializer or VideoStatsDataSerializer. The concrete serializers are reached
     * through each subclass's own Companion.
     */
    @Serializable(with = RtcStatsSerializer.class)
    public static abstract class StatsData {
        /**
         * Static holder, so callers can reach the StatsData serializer through
         * StatsData.Companion.serializer().
         */
        public static final StatsDataCompanion Companion = new StatsDataCompanion();

        /**
         * In both subclasses below this returns the trackIdentifier element, which the decoder
         * always reads as a non-null string.
         */
        public abstract String getId();

        /**
         * Audio payload with 22 serial elements. Only trackIdentifier and kind are non-nullable.
         * Every other element may hold null but must still be present when decoding.
         */
        @Serializable
        public static final class AudioStatsData extends StatsData {
            /**
             * Static holder, so callers can reach this subclass's own serializer singleton through
             * AudioStatsData.Companion.serializer().
             */
            public static final AudioStatsDataCompanion Companion = new AudioStatsDataCompanion();
            /**
             * The fields are declared in a different order from the descriptor and the
             * constructor. The wire format, equals, hashCode and toString all follow the
             * descriptor's index order, not this declaration order.
             */
            public final Integer concealedSamples;
            public final Integer concealmentEvents;
            public final Boolean detached;
            public final Boolean ended;
            public final Integer insertedSamplesForDeceleration;
            public final Float jitterBufferDelay;
            public final Float jitterBufferTargetDelay;
            public final Integer jitterBufferEmittedCount;
            public final Integer jitterBufferFlushes;
            public final MediaKind2 kind;
            public final Integer delayedPacketOutageSamples;
            public final Integer removedSamplesForAcceleration;
            public final Integer interruptionCount;
            public final Float relativePacketArrivalDelay;
            public final Boolean remoteSource;
            public final Float totalInterruptionDuration;
            public final Integer totalSamplesReceived;
            public final Float audioLevel;
            public final Float totalAudioEnergy;
            public final Float totalSamplesDuration;
            public final Integer silentConcealedSamples;
            public final String trackIdentifier;

            /**
             * Takes seenMask first: bit i set means serial element i was read. Only the low 22
             * bits are checked, so higher bits are ignored. For example, 0x400000 | 0x3fffff
             * passes. Any other caller must pass 4194303 (0x3fffff) or a superset to build an
             * instance. Apart from the mask, nothing is validated here, so nulls in
             * trackIdentifier or kind are not caught in this constructor.
             */
            public AudioStatsData(
                int seenMask,
                String trackIdentifier,
                Boolean remoteSource,
                Boolean ended,
                Boolean detached,
                MediaKind2 kind,
                Float jitterBufferDelay,
                Integer jitterBufferEmittedCount,
                Float audioLevel,
                Float totalAudioEnergy,
                Integer totalSamplesReceived,
                Float totalSamplesDuration,
                Integer concealedSamples,
                Integer silentConcealedSamples,
                Integer concealmentEvents,
                Integer insertedSamplesForDeceleration,
                Integer removedSamplesForAcceleration,
                Integer jitterBufferFlushes,
                Integer delayedPacketOutageSamples,
                Float relativePacketArrivalDelay,
                Float jitterBufferTargetDelay,
                Integer interruptionCount,
                Float totalInterruptionDuration
            ) {
                // every element is required; fail when any of them was not read
                if (4194303 != (seenMask & 0x3fffff)) {
                    // Worked case: if interruptionCount (element 20, bit 1048576) was never read,
                    // the mask is 4194303 - 1048576 = 3145727. The comparison fails, and the
                    // helper throws a MissingFieldException naming each element whose bit is
                    // clear, based on this descriptor.
                    PluginExceptionsKt.throwMissingFieldException(seenMask, 4194303, AudioStatsDataSerializer.descriptor);
                    // The helper always throws, so this line is never reached at run time. It only
                    // tells Java's flow rules that the branch ends here, which lets the final
                    // fields below count as assigned exactly once.
                    throw null;
                }
                // The fields are assigned only after the mask check, so a failed check leaves no
                // partly built object visible.
                this.trackIdentifier = trackIdentifier;
                this.remoteSource = remoteSource;
                this.ended = ended;
                this.detached = detached;
                this.kind = kind;
                this.jitterBufferDelay = jitterBufferDelay;
                this.jitterBufferEmittedCount = jitterBufferEmittedCount;
                this.audioLevel = audioLevel;
                this.totalAudioEnergy = totalAudioEnergy;
                this.totalSamplesReceived = totalSamplesReceived;
                this.totalSamplesDuration = totalSamplesDuration;
                this.concealedSamples = concealedSamples;
                this.silentConcealedSamples = silentConcealedSamples;
                this.concealmentEvents = concealmentEvents;
                this.insertedSamplesForDeceleration = insertedSamplesForDeceleration;
                this.removedSamplesForAcceleration = removedSamplesForAcceleration;
                this.jitterBufferFlushes = jitterBufferFlushes;
                this.delayedPacketOutageSamples = delayedPacketOutageSamples;
                this.relativePacketArrivalDelay = relativePacketArrivalDelay;
                this.jitterBufferTargetDelay = jitterBufferTargetDelay;
                this.interruptionCount = interruptionCount;
                this.totalInterruptionDuration = totalInterruptionDuration;
            }

            /**
             * Returns the trackIdentifier element, so the payload's id is the track identifier
             * read from the input.
             */
            @Override
            public final String getId() {
                return this.trackIdentifier;
            }

            /**
             * Compares all 22 elements in descriptor order and returns false at the first
             * difference. Nullable elements go through Intrinsics.areEqual, which treats two nulls
             * as equal and a null against a value as unequal.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AudioStatsData)) {
                    return false;
                }
                AudioStatsData otherAudioStatsData = (AudioStatsData) other;
                String otherTrackIdentifier = otherAudioStatsData.trackIdentifier;
                // trackIdentifier is checked first, so payloads for different tracks are rejected
                // after a single string comparison.
                if (!Intrinsics.areEqual(this.trackIdentifier, otherTrackIdentifier)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.remoteSource, otherAudioStatsData.remoteSource)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ended, otherAudioStatsData.ended)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.detached, otherAudioStatsData.detached)) {
                    return false;
                }
                // kind is compared by identity. This relies on each MediaKind2 value being a single
                // shared instance.
                if (this.kind != otherAudioStatsData.kind) {
                    return false;
                }
                // The Float values are compared with Float.equals, which compares raw bits. So a
                // NaN delay equals another NaN, and 0.0f is not equal to -0.0f.
                if (!Intrinsics.areEqual(this.jitterBufferDelay, otherAudioStatsData.jitterBufferDelay)) {
                    return false;
                }
                // Integer values compare by value, not by reference, so two boxed counts of the
                // same number are equal even if they are different objects.
                if (!Intrinsics.areEqual(this.jitterBufferEmittedCount, otherAudioStatsData.jitterBufferEmittedCount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.audioLevel, otherAudioStatsData.audioLevel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalAudioEnergy, otherAudioStatsData.totalAudioEnergy)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalSamplesReceived, otherAudioStatsData.totalSamplesReceived)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalSamplesDuration, otherAudioStatsData.totalSamplesDuration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.concealedSamples, otherAudioStatsData.concealedSamples)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.silentConcealedSamples, otherAudioStatsData.silentConcealedSamples)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.concealmentEvents, otherAudioStatsData.concealmentEvents)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.insertedSamplesForDeceleration, otherAudioStatsData.insertedSamplesForDeceleration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.removedSamplesForAcceleration, otherAudioStatsData.removedSamplesForAcceleration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.jitterBufferFlushes, otherAudioStatsData.jitterBufferFlushes)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.delayedPacketOutageSamples, otherAudioStatsData.delayedPacketOutageSamples)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.relativePacketArrivalDelay, otherAudioStatsData.relativePacketArrivalDelay)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.jitterBufferTargetDelay, otherAudioStatsData.jitterBufferTargetDelay)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.interruptionCount, otherAudioStatsData.interruptionCount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalInterruptionDuration, otherAudioStatsData.totalInterruptionDuration)) {
                    return false;
                }
                return true;
            }

            /**
             * Accumulates each element in descriptor order as (previous + elementHash) * 31, with
             * null counted as 0, and adds the last element without a final multiply. A null count
             * and a count of 0 both contribute 0 here, so they hash alike, even though equals
             * tells them apart.
             */
            @Override
            public final int hashCode() {
                int hash = this.trackIdentifier.hashCode() * 31;
                // Starts at 0 so a null totalInterruptionDuration contributes nothing. It is
                // overwritten only when that last element is non-null.
                int nullableComponentHash = 0;
                Boolean bool = this.remoteSource;
                // Boolean.hashCode gives 1231 for true and 1237 for false. So remoteSource = true
                // adds 1231 before the multiply, and null adds 0.
                int remoteSourceHash = (hash + (bool == null ? 0 : bool.hashCode())) * 31;
                Boolean bool2 = this.ended;
                int endedHash = (remoteSourceHash + (bool2 == null ? 0 : bool2.hashCode())) * 31;
                Boolean bool3 = this.detached;
                int detachedHash = (endedHash + (bool3 == null ? 0 : bool3.hashCode())) * 31;
                // kind is dereferenced without a null check. This relies on kind being non-null,
                // which holds when the object comes from the decoder, since element 4 is read with
                // a non-nullable serializer.
                int kindHash = (detachedHash + this.kind.hashCode()) * 31;
                Float f = this.jitterBufferDelay;
                int jitterBufferDelayHash = (kindHash + (f == null ? 0 : f.hashCode())) * 31;
                Integer num = this.jitterBufferEmittedCount;
                int jitterBufferEmittedCountHash = (jitterBufferDelayHash + (num == null ? 0 : num.hashCode())) * 31;
                Float f2 = this.audioLevel;
                int audioLevelHash = (jitterBufferEmittedCountHash + (f2 == null ? 0 : f2.hashCode())) * 31;
                Float f3 = this.totalAudioEnergy;
                int totalAudioEnergyHash = (audioLevelHash + (f3 == null ? 0 : f3.hashCode())) * 31;
                Integer num2 = this.totalSamplesReceived;
                int totalSamplesReceivedHash = (totalAudioEnergyHash + (num2 == null ? 0 : num2.hashCode())) * 31;
                Float f4 = this.totalSamplesDuration;
                int totalSamplesDurationHash = (totalSamplesReceivedHash + (f4 == null ? 0 : f4.hashCode())) * 31;
                Integer num3 = this.concealedSamples;
                int concealedSamplesHash = (totalSamplesDurationHash + (num3 == null ? 0 : num3.hashCode())) * 31;
                Integer num4 = this.silentConcealedSamples;
                int silentConcealedSamplesHash = (concealedSamplesHash + (num4 == null ? 0 : num4.hashCode())) * 31;
                Integer num5 = this.concealmentEvents;
                int concealmentEventsHash = (silentConcealedSamplesHash + (num5 == null ? 0 : num5.hashCode())) * 31;
                Integer num6 = this.insertedSamplesForDeceleration;
                int insertedSamplesHash = (concealmentEventsHash + (num6 == null ? 0 : num6.hashCode())) * 31;
                Integer num7 = this.removedSamplesForAcceleration;
                int removedSamplesHash = (insertedSamplesHash + (num7 == null ? 0 : num7.hashCode())) * 31;
                Integer num8 = this.jitterBufferFlushes;
                int jitterBufferFlushesHash = (removedSamplesHash + (num8 == null ? 0 : num8.hashCode())) * 31;
                Integer num9 = this.delayedPacketOutageSamples;
                int delayedPacketOutageSamplesHash = (jitterBufferFlushesHash + (num9 == null ? 0 : num9.hashCode())) * 31;
                Float f5 = this.relativePacketArrivalDelay;
                int relativePacketArrivalDelayHash = (delayedPacketOutageSamplesHash + (f5 == null ? 0 : f5.hashCode())) * 31;
                Float f6 = this.jitterBufferTargetDelay;
                int jitterBufferTargetDelayHash = (relativePacketArrivalDelayHash + (f6 == null ? 0 : f6.hashCode())) * 31;
                Integer num10 = this.interruptionCount;
                int interruptionCountHash = (jitterBufferTargetDelayHash + (num10 == null ? 0 : num10.hashCode())) * 31;
                Float f7 = this.totalInterruptionDuration;
                // The final element is handled outside the chained pattern, but its contribution
                // is the same: its hash when present, and 0 when null.
                if (f7 != null) {
                    nullableComponentHash = f7.hashCode();
                }
                return interruptionCountHash + nullableComponentHash;
            }

            /**
             * Lists the elements in descriptor order, not field declaration order. A null element
             * prints as the text null.
             */
            @Override
            public final String toString() {
                return "AudioStatsData(trackIdentifier=" + this.trackIdentifier + ", remoteSource=" + this.remoteSource + ", ended=" + this.ended + ", detached=" + this.detached + ", kind=" + this.kind + ", jitterBufferDelay=" + this.jitterBufferDelay + ", jitterBufferEmittedCount=" + this.jitterBufferEmittedCount + ", audioLevel=" + this.audioLevel + ", totalAudioEnergy=" + this.totalAudioEnergy + ", totalSamplesReceived=" + this.totalSamplesReceived + ", totalSamplesDuration=" + this.totalSamplesDuration + ", concealedSamples=" + this.concealedSamples + ", silentConcealedSamples=" + this.silentConcealedSamples + ", concealmentEvents=" + this.concealmentEvents + ", insertedSamplesForDeceleration=" + this.insertedSamplesForDeceleration + ", removedSamplesForAcceleration=" + this.removedSamplesForAcceleration + ", jitterBufferFlushes=" + this.jitterBufferFlushes + ", delayedPacketOutageSamples=" + this.delayedPacketOutageSamples + ", relativePacketArrivalDelay=" + this.relativePacketArrivalDelay + ", jitterBufferTargetDelay=" + this.jitterBufferTargetDelay + ", interruptionCount=" + this.interruptionCount + ", totalInterruptionDuration=" + this.totalInterruptionDuration + ")";
            }

            /**
             * Converts AudioStatsData to and from any kotlinx.serialization format. The four
             * methods share one static descriptor, and element indices 0 to 21 must mean the same
             * element in each of them.
             */
            public static final class AudioStatsDataSerializer implements GeneratedSerializer {
                /**
                 * Stateless singleton; the Companion returns this same instance on every call.
                 */
                public static final AudioStatsDataSerializer INSTANCE = new AudioStatsDataSerializer();
                /**
                 * Assigned once in the static block below and shared by deserialize, serialize,
                 * getDescriptor and the constructor's missing-field report.
                 */
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // The element count of 22 passed here must equal the number of addElement
                    // calls below and the width of the constructor's mask. Adding an element means
                    // changing all three together. The first argument is the serial name that
                    // formats see for this class.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.RtcMediaStreamTrackStats.StatsData.AudioStatsData", INSTANCE, 22);
                    // The false flag marks the element as not optional. So an input must contain
                    // every name below, even when its value is null. For example, "audioLevel":
                    // null decodes, but leaving audioLevel out fails the mask check.
                    pluginGeneratedSerialDescriptor.addElement("trackIdentifier", false);
                    pluginGeneratedSerialDescriptor.addElement("remoteSource", false);
                    pluginGeneratedSerialDescriptor.addElement("ended", false);
                    pluginGeneratedSerialDescriptor.addElement("detached", false);
                    pluginGeneratedSerialDescriptor.addElement("kind", false);
                    pluginGeneratedSerialDescriptor.addElement("jitterBufferDelay", false);
                    pluginGeneratedSerialDescriptor.addElement("jitterBufferEmittedCount", false);
                    pluginGeneratedSerialDescriptor.addElement("audioLevel", false);
                    pluginGeneratedSerialDescriptor.addElement("totalAudioEnergy", false);
                    pluginGeneratedSerialDescriptor.addElement("totalSamplesReceived", false);
                    pluginGeneratedSerialDescriptor.addElement("totalSamplesDuration", false);
                    pluginGeneratedSerialDescriptor.addElement("concealedSamples", false);
                    pluginGeneratedSerialDescriptor.addElement("silentConcealedSamples", false);
                    pluginGeneratedSerialDescriptor.addElement("concealmentEvents", false);
                    pluginGeneratedSerialDescriptor.addElement("insertedSamplesForDeceleration", false);
                    pluginGeneratedSerialDescriptor.addElement("removedSamplesForAcceleration", false);
                    pluginGeneratedSerialDescriptor.addElement("jitterBufferFlushes", false);
                    pluginGeneratedSerialDescriptor.addElement("delayedPacketOutageSamples", false);
                    pluginGeneratedSerialDescriptor.addElement("relativePacketArrivalDelay", false);
                    pluginGeneratedSerialDescriptor.addElement("jitterBufferTargetDelay", false);
                    pluginGeneratedSerialDescriptor.addElement("interruptionCount", false);
                    pluginGeneratedSerialDescriptor.addElement("totalInterruptionDuration", false);
                    // Published only after all 22 elements are added, so any reader of descriptor
                    // sees the complete element list.
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                /**
                 * Returns one serializer per element, at the same index as in the descriptor. The
                 * library uses this list to learn each element's type. Indices 0 and 4 are
                 * non-nullable; each other entry is wrapped by getNullable.
                 */
                @Override
                public final KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), MediaKind2.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
                }

                /**
                 * Reads one AudioStatsData from the decoder, using one of two paths chosen by the
                 * format, and always finishes by building the object through the mask-checking
                 * constructor. The structure is opened and closed around the reads, so the
                 * decoder's state is left consistent for whatever follows.
                 */
                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    // beginStructure returns the CompositeDecoder that every element read below
                    // must go through; reading directly from decoder here would skip the
                    // structure.
                    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                    // The locals start as null, so any element that never appears stays null. The
                    // mask, not these values, is what reveals the gap.
                    String trackIdentifier = null;
                    Boolean remoteSource = null;
                    Boolean ended = null;
                    Boolean detached = null;
                    MediaKind2 kind = null;
                    Float jitterBufferDelay = null;
                    Integer jitterBufferEmittedCount = null;
                    Float audioLevel = null;
                    Float totalAudioEnergy = null;
                    Integer totalSamplesReceived = null;
                    Float totalSamplesDuration = null;
                    Integer concealedSamples = null;
                    Integer silentConcealedSamples = null;
                    Integer concealmentEvents = null;
                    Integer insertedSamplesForDeceleration = null;
                    Integer removedSamplesForAcceleration = null;
                    Integer jitterBufferFlushes = null;
                    Integer delayedPacketOutageSamples = null;
                    Float relativePacketArrivalDelay = null;
                    Float jitterBufferTargetDelay = null;
                    Integer interruptionCount = null;
                    Float totalInterruptionDuration = null;
                    // Bit i of this mask records that element i was read. The constructor tests it
                    // against 4194303, the value with all 22 low bits set.
                    int seenMask = 0;
                    // When decodeSequentially() is true, the format promises that all elements
                    // come in index order with none missing. So each is read once, in order, with
                    // no index lookup.
                    if (compositeDecoder.decodeSequentially()) {
                        trackIdentifier = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        remoteSource = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
                        ended = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
                        detached = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
                        kind = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, MediaKind2.Serializer.INSTANCE, null);
                        jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, null);
                        jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
                        audioLevel = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, FloatSerializer.INSTANCE, null);
                        totalAudioEnergy = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, null);
                        totalSamplesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, null);
                        totalSamplesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, FloatSerializer.INSTANCE, null);
                        concealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, null);
                        silentConcealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, null);
                        concealmentEvents = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, null);
                        insertedSamplesForDeceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, null);
                        removedSamplesForAcceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, null);
                        jitterBufferFlushes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, null);
                        delayedPacketOutageSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, null);
                        relativePacketArrivalDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, FloatSerializer.INSTANCE, null);
                        jitterBufferTargetDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, FloatSerializer.INSTANCE, null);
                        interruptionCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, null);
                        totalInterruptionDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, FloatSerializer.INSTANCE, null);
                        // Every element was read above, so all 22 bits are set at once. Setting a
                        // smaller value here would make the constructor throw even though the data
                        // is complete.
                        seenMask = 4194303;
                    } else {
                        // In this general path, elements may arrive in any order and may be
                        // absent, so each one is handled by the index the decoder reports.
                        boolean reading = true;
                        while (reading) {
                            // Returns the descriptor index of the next element found, or a
                            // negative code when there is none to read.
                            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                            switch (index) {
                                // -1 is CompositeDecoder.DECODE_DONE. It stops the loop without
                                // setting any bit, so elements not seen by now stay missing.
                                case -1:
                                    reading = false;
                                    break;
                                // Element 0 sets bit 1 (2^0). In general, element i sets 2^i,
                                // which gives the powers of two from 1 up to 2097152 in the cases
                                // below.
                                case 0:
                                    trackIdentifier = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                                    seenMask |= 1;
                                    break;
                                case 1:
                                    // The value read so far is passed as the previous value. If an
                                    // element appears again, it is decoded with that value
                                    // available, and setting its bit a second time changes
                                    // nothing.
                                    remoteSource = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, remoteSource);
                                    seenMask |= 2;
                                    break;
                                case 2:
                                    ended = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, ended);
                                    seenMask |= 4;
                                    break;
                                case 3:
                                    detached = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, detached);
                                    seenMask |= 8;
                                    break;
                                case 4:
                                    // kind goes through decodeSerializableElement, not the
                                    // nullable variant, so its serializer must yield a value; it
                                    // cannot be stored as null here.
                                    kind = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, MediaKind2.Serializer.INSTANCE, kind);
                                    seenMask |= 16;
                                    break;
                                case 5:
                                    jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, jitterBufferDelay);
                                    seenMask |= 32;
                                    break;
                                case 6:
                                    jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, jitterBufferEmittedCount);
                                    seenMask |= 64;
                                    break;
                                case 7:
                                    audioLevel = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, FloatSerializer.INSTANCE, audioLevel);
                                    seenMask |= 128;
                                    break;
                                case 8:
                                    totalAudioEnergy = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, totalAudioEnergy);
                                    seenMask |= 256;
                                    break;
                                case 9:
                                    totalSamplesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, totalSamplesReceived);
                                    seenMask |= 512;
                                    break;
                                case 10:
                                    totalSamplesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, FloatSerializer.INSTANCE, totalSamplesDuration);
                                    seenMask |= 1024;
                                    break;
                                case 11:
                                    concealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, concealedSamples);
                                    seenMask |= 2048;
                                    break;
                                case 12:
                                    silentConcealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, silentConcealedSamples);
                                    seenMask |= 4096;
                                    break;
                                case 13:
                                    concealmentEvents = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, concealmentEvents);
                                    seenMask |= 8192;
                                    break;
                                case 14:
                                    insertedSamplesForDeceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, insertedSamplesForDeceleration);
                                    seenMask |= 16384;
                                    break;
                                case 15:
                                    removedSamplesForAcceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, removedSamplesForAcceleration);
                                    seenMask |= 32768;
                                    break;
                                case 16:
                                    jitterBufferFlushes = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, jitterBufferFlushes);
                                    seenMask |= 65536;
                                    break;
                                case 17:
                                    delayedPacketOutageSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, delayedPacketOutageSamples);
                                    seenMask |= 131072;
                                    break;
                                case 18:
                                    relativePacketArrivalDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, FloatSerializer.INSTANCE, relativePacketArrivalDelay);
                                    seenMask |= 262144;
                                    break;
                                case 19:
                                    jitterBufferTargetDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, FloatSerializer.INSTANCE, jitterBufferTargetDelay);
                                    seenMask |= 524288;
                                    break;
                                case 20:
                                    interruptionCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, interruptionCount);
                                    seenMask |= 1048576;
                                    break;
                                case 21:
                                    totalInterruptionDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, FloatSerializer.INSTANCE, totalInterruptionDuration);
                                    seenMask |= 2097152;
                                    break;
                                // Any other index, including negative codes other than -1 or an
                                // index beyond 21, throws UnknownFieldException, so the rest of
                                // the input is not read.
                                default:
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }
                    // Closes the structure before the constructor runs. If the constructor then
                    // throws because an element is missing, the decoder has still finished the
                    // structure.
                    compositeDecoder.endStructure(serialDescriptor);
                    // The arguments after the mask follow descriptor index order. Worked case:
                    // input with every element except kind reaches this call with seenMask =
                    // 4194303 - 16 = 4194287, and the constructor throws.
                    return new AudioStatsData(seenMask, trackIdentifier, remoteSource, ended, detached, kind, jitterBufferDelay, jitterBufferEmittedCount, audioLevel, totalAudioEnergy, totalSamplesReceived, totalSamplesDuration, concealedSamples, silentConcealedSamples, concealmentEvents, insertedSamplesForDeceleration, removedSamplesForAcceleration, jitterBufferFlushes, delayedPacketOutageSamples, relativePacketArrivalDelay, jitterBufferTargetDelay, interruptionCount, totalInterruptionDuration);
                }

                /**
                 * Returns the shared static descriptor, the same one passed to every element read
                 * and write.
                 */
                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Writes every element, in index order, including those holding null. A later
                 * deserialize therefore always finds all 22 names present.
                 */
                @Override
                public final void serialize(Encoder encoder, Object value) {
                    // The cast succeeds only for AudioStatsData; any other value type fails here,
                    // before anything is written.
                    AudioStatsData audioStatsData = (AudioStatsData) value;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(audioStatsData, "value");
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    // Every element write below goes through this CompositeEncoder, and the same
                    // encoder must be closed at the end.
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                    // Written as a plain string because element 0 is non-nullable in both the
                    // descriptor's child serializers and the constructor contract.
                    compositeEncoder.encodeStringElement(serialDescriptor, 0, audioStatsData.trackIdentifier);
                    // encodeNullableSerializableElement writes an explicit null when the value is
                    // null, instead of leaving the element out. This keeps the output decodable by
                    // the mask check above.
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, audioStatsData.remoteSource);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, audioStatsData.ended);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, audioStatsData.detached);
                    // kind uses the non-nullable write, matching its non-nullable child serializer
                    // at index 4.
                    compositeEncoder.encodeSerializableElement(serialDescriptor, 4, MediaKind2.Serializer.INSTANCE, audioStatsData.kind);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, audioStatsData.jitterBufferDelay);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, audioStatsData.jitterBufferEmittedCount);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, FloatSerializer.INSTANCE, audioStatsData.audioLevel);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, audioStatsData.totalAudioEnergy);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, audioStatsData.totalSamplesReceived);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, FloatSerializer.INSTANCE, audioStatsData.totalSamplesDuration);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, audioStatsData.concealedSamples);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, audioStatsData.silentConcealedSamples);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, audioStatsData.concealmentEvents);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, audioStatsData.insertedSamplesForDeceleration);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, audioStatsData.removedSamplesForAcceleration);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, audioStatsData.jitterBufferFlushes);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, audioStatsData.delayedPacketOutageSamples);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, FloatSerializer.INSTANCE, audioStatsData.relativePacketArrivalDelay);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, FloatSerializer.INSTANCE, audioStatsData.jitterBufferTargetDelay);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, audioStatsData.interruptionCount);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, FloatSerializer.INSTANCE, audioStatsData.totalInterruptionDuration);
                    // Closes the structure opened by beginStructure. Without this call, a format
                    // that writes closing markers would leave its output incomplete.
                    compositeEncoder.endStructure(serialDescriptor);
                }

                /**
                 * AudioStatsData has no type parameters, so the library's shared empty array is
                 * returned.
                 */
                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            /**
             * Gives access to the serializer singleton through AudioStatsData.Companion.
             */
            public static final class AudioStatsDataCompanion {
                /**
                 * Returns the same singleton on every call; no new serializer is created.
                 */
                public final KSerializer<AudioStatsData> serializer() {
                    return AudioStatsDataSerializer.INSTANCE;
                }
            }
        }

        /**
         * Video payload with 18 serial elements. It shares elements 0 to 6 with the audio payload,
         * including trackIdentifier and kind, and adds frame counts, sizes and durations at
         * indices 7 to 17.
         */
        @Serializable
        public static final class VideoStatsData extends StatsData {
            /**
             * Static holder, so callers can reach this subclass's own serializer singleton through
             * VideoStatsData.Companion.serializer().
             */
            public static final VideoStatsDataCompanion Companion = new VideoStatsDataCompanion();
            /**
             * As with the audio fields, this declaration order differs from the descriptor.
             * Serialization, equals, hashCode and toString follow the descriptor's index order.
             */
            public final Integer freezeCount;
            public final Integer framesDecoded;
            public final Integer framesDropped;
            public final Integer framesReceived;
            public final Float jitterBufferDelay;
            public final Integer jitterBufferEmittedCount;
            public final Boolean detached;
            public final Boolean ended;
            public final Integer frameHeight;
            public final MediaKind2 kind;
            public final Integer pauseCount;
            public final Boolean remoteSource;
            public final Float sumOfSquaredFramesDuration;
            public final Float totalFramesDuration;
            public final Float totalFreezesDuration;
            public final Float totalPausesDuration;
            public final String trackIdentifier;
            public final Integer frameWidth;

            /**
             * Same contract as the audio constructor, but 18 elements wide: the low 18 bits of
             * seenMask must all be set, which is 262143 or 0x3ffff. Nothing else is validated, and
             * bits above 17 are ignored.
             */
            public VideoStatsData(
                int seenMask,
                String trackIdentifier,
                Boolean remoteSource,
                Boolean ended,
                Boolean detached,
                MediaKind2 kind,
                Float jitterBufferDelay,
                Integer jitterBufferEmittedCount,
                Integer frameWidth,
                Integer frameHeight,
                Integer framesReceived,
                Integer framesDecoded,
                Integer framesDropped,
                Integer freezeCount,
                Integer pauseCount,
                Float totalFreezesDuration,
                Float totalPausesDuration,
                Float totalFramesDuration,
                Float sumOfSquaredFramesDuration
            ) {
                // every element is required; fail when any of them was not read
                if (262143 != (seenMask & 0x3ffff)) {
                    // Worked case: if only frameWidth (element 7, bit 128) was missing, the mask
                    // is 262143 - 128 = 262015. The comparison fails, and the helper throws a
                    // MissingFieldException naming frameWidth.
                    PluginExceptionsKt.throwMissingFieldException(seenMask, 262143, VideoStatsDataSerializer.descriptor);
                    // Never reached, because the helper always throws. It only ends the branch for
                    // Java's flow rules, so the final fields below are assigned exactly once.
                    throw null;
                }
                // The fields are assigned only after the mask check passes.
                this.trackIdentifier = trackIdentifier;
                this.remoteSource = remoteSource;
                this.ended = ended;
                this.detached = detached;
                this.kind = kind;
                this.jitterBufferDelay = jitterBufferDelay;
                this.jitterBufferEmittedCount = jitterBufferEmittedCount;
                this.frameWidth = frameWidth;
                this.frameHeight = frameHeight;
                this.framesReceived = framesReceived;
                this.framesDecoded = framesDecoded;
                this.framesDropped = framesDropped;
                this.freezeCount = freezeCount;
                this.pauseCount = pauseCount;
                this.totalFreezesDuration = totalFreezesDuration;
                this.totalPausesDuration = totalPausesDuration;
                this.totalFramesDuration = totalFramesDuration;
                this.sumOfSquaredFramesDuration = sumOfSquaredFramesDuration;
            }

            /**
             * Returns the trackIdentifier element, which the decoder always reads as a non-null
             * string.
             */
            @Override
            public final String getId() {
                return this.trackIdentifier;
            }

            /**
             * Compares all 18 elements in descriptor order and stops at the first difference.
             * Nullable elements go through Intrinsics.areEqual, so two nulls count as equal.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VideoStatsData)) {
                    return false;
                }
                VideoStatsData otherVideoStatsData = (VideoStatsData) other;
                String otherTrackIdentifier = otherVideoStatsData.trackIdentifier;
                if (!Intrinsics.areEqual(this.trackIdentifier, otherTrackIdentifier)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.remoteSource, otherVideoStatsData.remoteSource)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ended, otherVideoStatsData.ended)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.detached, otherVideoStatsData.detached)) {
                    return false;
                }
                // Compared with != rather than areEqual, unlike the surrounding elements, so two
                // separate kind objects that would be equal by equals still make the payloads
                // unequal.
                if (this.kind != otherVideoStatsData.kind) {
                    return false;
                }
                // Float.equals compares raw bits, so NaN matches NaN and 0.0f does not match
                // -0.0f.
                if (!Intrinsics.areEqual(this.jitterBufferDelay, otherVideoStatsData.jitterBufferDelay)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.jitterBufferEmittedCount, otherVideoStatsData.jitterBufferEmittedCount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.frameWidth, otherVideoStatsData.frameWidth)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.frameHeight, otherVideoStatsData.frameHeight)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.framesReceived, otherVideoStatsData.framesReceived)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.framesDecoded, otherVideoStatsData.framesDecoded)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.framesDropped, otherVideoStatsData.framesDropped)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.freezeCount, otherVideoStatsData.freezeCount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.pauseCount, otherVideoStatsData.pauseCount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalFreezesDuration, otherVideoStatsData.totalFreezesDuration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalPausesDuration, otherVideoStatsData.totalPausesDuration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.totalFramesDuration, otherVideoStatsData.totalFramesDuration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sumOfSquaredFramesDuration, otherVideoStatsData.sumOfSquaredFramesDuration)) {
                    return false;
                }
                return true;
            }

            /**
             * Same scheme as the audio hash over the 18 elements. Null counts as 0, and int
             * overflow wraps. For example, a null framesDropped and a framesDropped of 0 hash
             * alike, but equals still separates them.
             */
            @Override
            public final int hashCode() {
                int hash = this.trackIdentifier.hashCode() * 31;
                int nullableComponentHash = 0;
                Boolean bool = this.remoteSource;
                int remoteSourceHash = (hash + (bool == null ? 0 : bool.hashCode())) * 31;
                Boolean bool2 = this.ended;
                int endedHash = (remoteSourceHash + (bool2 == null ? 0 : bool2.hashCode())) * 31;
                Boolean bool3 = this.detached;
                int detachedHash = (endedHash + (bool3 == null ? 0 : bool3.hashCode())) * 31;
                // kind is dereferenced without a null check. This holds for decoded objects,
                // because element 4 is read with a non-nullable serializer.
                int kindHash = (detachedHash + this.kind.hashCode()) * 31;
                Float f = this.jitterBufferDelay;
                int jitterBufferDelayHash = (kindHash + (f == null ? 0 : f.hashCode())) * 31;
                Integer num = this.jitterBufferEmittedCount;
                int jitterBufferEmittedCountHash = (jitterBufferDelayHash + (num == null ? 0 : num.hashCode())) * 31;
                Integer num2 = this.frameWidth;
                int frameWidthHash = (jitterBufferEmittedCountHash + (num2 == null ? 0 : num2.hashCode())) * 31;
                Integer num3 = this.frameHeight;
                int frameHeightHash = (frameWidthHash + (num3 == null ? 0 : num3.hashCode())) * 31;
                Integer num4 = this.framesReceived;
                int framesReceivedHash = (frameHeightHash + (num4 == null ? 0 : num4.hashCode())) * 31;
                Integer num5 = this.framesDecoded;
                int framesDecodedHash = (framesReceivedHash + (num5 == null ? 0 : num5.hashCode())) * 31;
                Integer num6 = this.framesDropped;
                int framesDroppedHash = (framesDecodedHash + (num6 == null ? 0 : num6.hashCode())) * 31;
                Integer num7 = this.freezeCount;
                int freezeCountHash = (framesDroppedHash + (num7 == null ? 0 : num7.hashCode())) * 31;
                Integer num8 = this.pauseCount;
                int pauseCountHash = (freezeCountHash + (num8 == null ? 0 : num8.hashCode())) * 31;
                Float f2 = this.totalFreezesDuration;
                int totalFreezesDurationHash = (pauseCountHash + (f2 == null ? 0 : f2.hashCode())) * 31;
                Float f3 = this.totalPausesDuration;
                int totalPausesDurationHash = (totalFreezesDurationHash + (f3 == null ? 0 : f3.hashCode())) * 31;
                Float f4 = this.totalFramesDuration;
                int totalFramesDurationHash = (totalPausesDurationHash + (f4 == null ? 0 : f4.hashCode())) * 31;
                // The last element is added without a final multiply; it contributes 0 when null.
                Float f5 = this.sumOfSquaredFramesDuration;
                if (f5 != null) {
                    nullableComponentHash = f5.hashCode();
                }
                return totalFramesDurationHash + nullableComponentHash;
            }

            /**
             * Lists the elements in descriptor order; null elements print as null.
             */
            @Override
            public final String toString() {
                return "VideoStatsData(trackIdentifier=" + this.trackIdentifier + ", remoteSource=" + this.remoteSource + ", ended=" + this.ended + ", detached=" + this.detached + ", kind=" + this.kind + ", jitterBufferDelay=" + this.jitterBufferDelay + ", jitterBufferEmittedCount=" + this.jitterBufferEmittedCount + ", frameWidth=" + this.frameWidth + ", frameHeight=" + this.frameHeight + ", framesReceived=" + this.framesReceived + ", framesDecoded=" + this.framesDecoded + ", framesDropped=" + this.framesDropped + ", freezeCount=" + this.freezeCount + ", pauseCount=" + this.pauseCount + ", totalFreezesDuration=" + this.totalFreezesDuration + ", totalPausesDuration=" + this.totalPausesDuration + ", totalFramesDuration=" + this.totalFramesDuration + ", sumOfSquaredFramesDuration=" + this.sumOfSquaredFramesDuration + ")";
            }

            /**
             * Converts VideoStatsData to and from any kotlinx.serialization format. The four
             * methods share one static descriptor, and indices 0 to 17 must mean the same element
             * in each of them.
             */
            public static final class VideoStatsDataSerializer implements GeneratedSerializer {
                /**
                 * Stateless singleton, returned by the Companion on every call.
                 */
                public static final VideoStatsDataSerializer INSTANCE = new VideoStatsDataSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // The element count of 18 must match the addElement calls below and the
                    // constructor's 18-bit mask. The first argument is the serial name that
                    // formats see for this class.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.RtcMediaStreamTrackStats.StatsData.VideoStatsData", INSTANCE, 18);
                    // Each element is marked non-optional, so it must appear in the input even
                    // when its value is null. Leaving it out fails the mask check.
                    pluginGeneratedSerialDescriptor.addElement("trackIdentifier", false);
                    pluginGeneratedSerialDescriptor.addElement("remoteSource", false);
                    pluginGeneratedSerialDescriptor.addElement("ended", false);
                    pluginGeneratedSerialDescriptor.addElement("detached", false);
                    pluginGeneratedSerialDescriptor.addElement("kind", false);
                    pluginGeneratedSerialDescriptor.addElement("jitterBufferDelay", false);
                    pluginGeneratedSerialDescriptor.addElement("jitterBufferEmittedCount", false);
                    pluginGeneratedSerialDescriptor.addElement("frameWidth", false);
                    pluginGeneratedSerialDescriptor.addElement("frameHeight", false);
                    pluginGeneratedSerialDescriptor.addElement("framesReceived", false);
                    pluginGeneratedSerialDescriptor.addElement("framesDecoded", false);
                    pluginGeneratedSerialDescriptor.addElement("framesDropped", false);
                    pluginGeneratedSerialDescriptor.addElement("freezeCount", false);
                    pluginGeneratedSerialDescriptor.addElement("pauseCount", false);
                    pluginGeneratedSerialDescriptor.addElement("totalFreezesDuration", false);
                    pluginGeneratedSerialDescriptor.addElement("totalPausesDuration", false);
                    pluginGeneratedSerialDescriptor.addElement("totalFramesDuration", false);
                    pluginGeneratedSerialDescriptor.addElement("sumOfSquaredFramesDuration", false);
                    // Assigned once, after all 18 elements are added.
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                /**
                 * Returns one serializer per element at the descriptor index. Indices 0 and 4 are
                 * non-nullable; every other entry is wrapped by getNullable.
                 */
                @Override
                public final KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), MediaKind2.Serializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
                }

                /**
                 * Same two-path read as the audio deserializer: an in-order read when the format
                 * guarantees one, otherwise an index-driven loop. Both end with endStructure and
                 * the mask-checking constructor.
                 */
                @Override
                public final Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                    String trackIdentifier = null;
                    Boolean remoteSource = null;
                    Boolean ended = null;
                    Boolean detached = null;
                    MediaKind2 kind = null;
                    Float jitterBufferDelay = null;
                    Integer jitterBufferEmittedCount = null;
                    Integer frameWidth = null;
                    Integer frameHeight = null;
                    Integer framesReceived = null;
                    Integer framesDecoded = null;
                    Integer framesDropped = null;
                    Integer freezeCount = null;
                    Integer pauseCount = null;
                    Float totalFreezesDuration = null;
                    Float totalPausesDuration = null;
                    Float totalFramesDuration = null;
                    Float sumOfSquaredFramesDuration = null;
                    // Bit i records that element i was read. The constructor requires all 18 low
                    // bits, which is 262143.
                    int seenMask = 0;
                    // A format that answers true promises that all elements come in index order
                    // and none are missing, so no index lookup is needed.
                    if (compositeDecoder.decodeSequentially()) {
                        trackIdentifier = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        remoteSource = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
                        ended = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
                        detached = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
                        kind = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, MediaKind2.Serializer.INSTANCE, null);
                        jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, null);
                        jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
                        frameWidth = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, null);
                        frameHeight = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, null);
                        framesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, null);
                        framesDecoded = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, null);
                        framesDropped = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, null);
                        freezeCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, null);
                        pauseCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, null);
                        totalFreezesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, FloatSerializer.INSTANCE, null);
                        totalPausesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, FloatSerializer.INSTANCE, null);
                        totalFramesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, FloatSerializer.INSTANCE, null);
                        sumOfSquaredFramesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, FloatSerializer.INSTANCE, null);
                        // All 18 elements were read above, so every bit is set in one step.
                        seenMask = 262143;
                    } else {
                        boolean reading = true;
                        // Runs until the decoder reports -1 (DECODE_DONE). Elements may come in
                        // any order, and any that never appear keep a clear bit.
                        while (reading) {
                            // The returned index selects the case below. Element i sets bit 2^i,
                            // from 1 for trackIdentifier up to 131072 for
                            // sumOfSquaredFramesDuration.
                            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                            switch (index) {
                                case -1:
                                    reading = false;
                                    break;
                                case 0:
                                    trackIdentifier = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                                    seenMask |= 1;
                                    break;
                                case 1:
                                    // The value read so far is passed as the previous value. A
                                    // repeated element is decoded again, and its bit stays set.
                                    remoteSource = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, remoteSource);
                                    seenMask |= 2;
                                    break;
                                case 2:
                                    ended = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, ended);
                                    seenMask |= 4;
                                    break;
                                case 3:
                                    detached = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, detached);
                                    seenMask |= 8;
                                    break;
                                case 4:
                                    // Read with the non-nullable method, so kind cannot be stored
                                    // as null on this path.
                                    kind = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, MediaKind2.Serializer.INSTANCE, kind);
                                    seenMask |= 16;
                                    break;
                                case 5:
                                    jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, jitterBufferDelay);
                                    seenMask |= 32;
                                    break;
                                case 6:
                                    jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, jitterBufferEmittedCount);
                                    seenMask |= 64;
                                    break;
                                case 7:
                                    frameWidth = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, frameWidth);
                                    seenMask |= 128;
                                    break;
                                case 8:
                                    frameHeight = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, frameHeight);
                                    seenMask |= 256;
                                    break;
                                case 9:
                                    framesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, framesReceived);
                                    seenMask |= 512;
                                    break;
                                case 10:
                                    framesDecoded = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, framesDecoded);
                                    seenMask |= 1024;
                                    break;
                                case 11:
                                    framesDropped = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, framesDropped);
                                    seenMask |= 2048;
                                    break;
                                case 12:
                                    freezeCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, freezeCount);
                                    seenMask |= 4096;
                                    break;
                                case 13:
                                    pauseCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, pauseCount);
                                    seenMask |= 8192;
                                    break;
                                case 14:
                                    totalFreezesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, FloatSerializer.INSTANCE, totalFreezesDuration);
                                    seenMask |= 16384;
                                    break;
                                case 15:
                                    totalPausesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, FloatSerializer.INSTANCE, totalPausesDuration);
                                    seenMask |= 32768;
                                    break;
                                case 16:
                                    totalFramesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, FloatSerializer.INSTANCE, totalFramesDuration);
                                    seenMask |= 65536;
                                    break;
                                case 17:
                                    sumOfSquaredFramesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, FloatSerializer.INSTANCE, sumOfSquaredFramesDuration);
                                    seenMask |= 131072;
                                    break;
                                // Any other index, including an index beyond 17 or a negative code
                                // other than -1, throws UnknownFieldException.
                                default:
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }
                    // Closes the structure before the constructor's mask check, so the decoder
                    // finishes even when an element turns out to be missing.
                    compositeDecoder.endStructure(serialDescriptor);
                    // The arguments follow descriptor index order. Worked case: input missing
                    // pauseCount (bit 8192) arrives here with seenMask = 262143 - 8192 = 253951,
                    // and the constructor throws.
                    return new VideoStatsData(seenMask, trackIdentifier, remoteSource, ended, detached, kind, jitterBufferDelay, jitterBufferEmittedCount, frameWidth, frameHeight, framesReceived, framesDecoded, framesDropped, freezeCount, pauseCount, totalFreezesDuration, totalPausesDuration, totalFramesDuration, sumOfSquaredFramesDuration);
                }

                /**
                 * Returns the shared static descriptor used by every read and write.
                 */
                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Writes all 18 elements in index order, nulls included, so the output always
                 * carries every element name a later decode requires.
                 */
                @Override
                public final void serialize(Encoder encoder, Object value) {
                    // The cast accepts only VideoStatsData; any other type fails before anything
                    // is written.
                    VideoStatsData videoStatsData = (VideoStatsData) value;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(videoStatsData, "value");
                    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                    // Element 0 is written as a plain string, matching its non-nullable child
                    // serializer.
                    compositeEncoder.encodeStringElement(serialDescriptor, 0, videoStatsData.trackIdentifier);
                    // A null value is written as an explicit null, not omitted, which keeps the
                    // element present for decoding.
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, videoStatsData.remoteSource);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, videoStatsData.ended);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, videoStatsData.detached);
                    // kind uses the non-nullable write, matching index 4 in childSerializers.
                    compositeEncoder.encodeSerializableElement(serialDescriptor, 4, MediaKind2.Serializer.INSTANCE, videoStatsData.kind);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, videoStatsData.jitterBufferDelay);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, videoStatsData.jitterBufferEmittedCount);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, videoStatsData.frameWidth);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, videoStatsData.frameHeight);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, videoStatsData.framesReceived);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, videoStatsData.framesDecoded);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, videoStatsData.framesDropped);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, videoStatsData.freezeCount);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, videoStatsData.pauseCount);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, FloatSerializer.INSTANCE, videoStatsData.totalFreezesDuration);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, FloatSerializer.INSTANCE, videoStatsData.totalPausesDuration);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, FloatSerializer.INSTANCE, videoStatsData.totalFramesDuration);
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, FloatSerializer.INSTANCE, videoStatsData.sumOfSquaredFramesDuration);
                    // Must close the structure that beginStructure opened, or formats with closing
                    // markers produce incomplete output.
                    compositeEncoder.endStructure(serialDescriptor);
                }

                /**
                 * VideoStatsData has no type parameters, so the shared empty array is returned.
                 */
                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            /**
             * Gives access to the serializer singleton through VideoStatsData.Companion.
             */
            public static final class VideoStatsDataCompanion {
                /**
                 * Returns the same singleton on every call.
                 */
                public final KSerializer<VideoStatsData> serializer() {
                    return VideoStatsDataSerializer.INSTANCE;
                }
            }
        }

        /**
         * Supplies the serializer for the abstract StatsData type. Unlike the subclass companions,
         * it does not return a shared singleton.
         */
        public static final class StatsDataCompanion {
            /**
             * Builds a new RtcStatsSerializer on each call instead of caching one. Two calls
             * therefore return distinct serializer objects for the same StatsData class.
             */
            public final KSerializer<StatsData> serializer() {
                // Reflection.getOrCreateKotlinClass turns the Java class into its Kotlin KClass,
                // which is what the RtcStatsSerializer constructor takes here.
                return new RtcStatsSerializer(Reflection.getOrCreateKotlinClass(StatsData.class));
            }
        }
    }
}
