/*
 * Models one inbound RTP statistics sample as an id, a timestamp and a media-specific payload, and
 * converts that payload to and from kotlinx.serialization formats. The payload is an abstract base
 * with an audio and a video subclass. Each subclass has a singleton serializer whose descriptor
 * fixes an index for every field, and that same index order is repeated in childSerializers, in
 * deserialize, in serialize and in the constructor's presence bit mask. Decoding gathers fields
 * into locals, sets one bit per index it sees, ends the structure and passes the mask to the
 * constructor, which throws when a required field was never seen. Audio lets remoteId be absent
 * and stores null for it, while video requires all 33 fields; equality and hashing compare values
 * across every field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value for one stats sample, made of a non-null id, a timestamp and non-null payload
 * data. equals, hashCode and toString all walk these three fields in the same order, so any new
 * field has to be added to all three to keep equal objects hashing alike.
 */
public final class InboundMediaRtpStats {
    public final String id;
    /**
     * equals compares this with Double.compare and hashCode uses its raw bit pattern, so two NaN
     * timestamps count as equal while 0.0 and -0.0 count as different. The two methods agree on
     * both cases.
     */
    public final double timestampUs;
    /**
     * Holds one of the audio or video subclasses below. Equality of the wrapper defers to that
     * subclass's equals, which compares every field.
     */
    public final InboundMediaStatsData data;

    /**
     * Throws from the Kotlin null checks when id or data is null, which lets equals and hashCode
     * dereference both without guards. timestampUs is a primitive, so any double is accepted,
     * including NaN and the infinities.
     */
    public InboundMediaRtpStats(String id, double timestampUs, InboundMediaStatsData data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.timestampUs = timestampUs;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut. It also keeps equals reflexive without running the field checks.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(o instanceof InboundMediaRtpStats)) {
            return false;
        }

        InboundMediaRtpStats other = (InboundMediaRtpStats) o;
        String otherId = other.id;

        // id can't be null after construction. areEqual would still treat null as equal only to
        // null and otherwise falls back to String.equals.
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }

        // Uses Double.compare rather than ==. With ==, NaN would never equal itself, so an object
        // holding a NaN timestamp would not equal itself, and 0.0 would equal -0.0 even though
        // hashCode gives them different values.
        if (Double.compare(this.timestampUs, other.timestampUs) != 0) {
            return false;
        }

        // Delegates to the payload subclass's field-by-field equals, so two wrappers match only
        // when every stat in their payloads matches too.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over id, timestamp and data. Worked example: id "a" has
        // String hash 97, so this line yields 97 * 31 = 3007.
        int result = this.id.hashCode() * 31;
        // Folds the 64-bit pattern into an int the same way Double.hashCode does. For 1.0 the bits
        // are 0x3FF0000000000000, and high word XOR low word leaves 0x3FF00000 = 1072693248, so
        // the running total becomes 3007 + 1072693248 = 1072696255.
        long bits = Double.doubleToLongBits(this.timestampUs);
        result = result + (int)(bits ^ (bits >>> 32));
        // Int overflow wraps silently, which doesn't matter for hashing. Continuing the example,
        // 1072696255 * 31 wraps to -1106154463 before the data hash is added.
        result = result * 31;
        return result + this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the timestamp with Java's default double formatting and the payload through its
        // own toString, so the output nests the full field list of the audio or video data.
        return "InboundMediaRtpStats(id=" + this.id + ", timestampUs=" + this.timestampUs + ", data=" + this.data + ")";
    }

    /**
     * The with argument sends serialization of the base type to InboundMediaStatsDataSerializer
     * instead of to either subclass serializer directly. Choosing between the audio and the video
     * form is therefore that serializer's job, not this class's.
     */
    @Serializable(with = InboundMediaStatsDataSerializer.class)
    public static abstract class InboundMediaStatsData {
        /**
         * Static holder for serializer(), so callers can get the base serializer without naming
         * the serializer class.
         */
        public static final Companion Companion = new Companion();

        /**
         * The four accessors every payload exposes, whatever its kind. Each subclass just returns
         * its own field and computes nothing. A null result means the value was null when the
         * object was built, for example a stat decoded as an explicit null.
         */
        public abstract Long getBytesReceived();
        public abstract MediaKind2 getKind();
        public abstract Integer getNackCount();
        public abstract String getTrackId();

        public static final class Companion {
            /**
             * Builds a new serializer on every call and passes it the Kotlin class object for the
             * base type, obtained through ReflectionHolder.factory. Unlike the subclass
             * companions, it doesn't hand back a shared instance.
             */
            public final KSerializer<InboundMediaStatsData> serializer() {
                Class<InboundMediaStatsData> clazz = InboundMediaStatsData.class;
                return new InboundMediaStatsDataSerializer(ReflectionHolder.factory.getOrCreateKotlinClass(clazz));
            }
        }

        /**
         * Audio variant with 29 stats. The first 15 elements, kind through nackCount, have the
         * same names, types and indices as the video variant. After those come remoteId and 13
         * audio-specific counters and levels.
         */
        @Serializable
        public static final class AudioInboundMediaStatsData extends InboundMediaStatsData {
            /**
             * Exposes the shared audio serializer through a static field, mirroring the base class
             * companion.
             */
            public static final AudioInboundMediaStatsDataCompanion Companion = new AudioInboundMediaStatsDataCompanion();

            /**
             * The only field decoded with a non-null serializer. equals compares it by reference
             * and hashCode calls it without a null check, so it must be set. deserialize
             * guarantees this, because bit 0 is required by the mask check.
             */
            public final MediaKind2 kind;
            public final Long ssrc;
            public final String trackId;
            public final String transportId;
            public final String codecId;
            public final String mediaType;
            public final Float jitter;
            public final Integer packetsLost;
            public final Integer packetsReceived;
            public final Float lastPacketReceivedTimestamp;
            public final Float jitterBufferDelay;
            public final Integer jitterBufferEmittedCount;
            public final Long bytesReceived;
            public final Long headerBytesReceived;
            public final Integer nackCount;
            /**
             * The only optional element of the audio payload. When it is missing from the input
             * the constructor stores null, and serialize may leave it out when it is null.
             */
            public final String remoteId;
            public final Integer packetsDiscarded;
            public final Integer fecPacketsReceived;
            public final Integer fecPacketsDiscarded;
            public final Integer totalSamplesReceived;
            public final Integer concealedSamples;
            public final Integer silentConcealedSamples;
            public final Integer concealmentEvents;
            public final Integer insertedSamplesForDeceleration;
            public final Integer removedSamplesForAcceleration;
            public final Float audioLevel;
            public final Float totalAudioEnergy;
            public final Float totalSamplesDuration;
            public final Float estimatedPlayoutTimestamp;

            /**
             * The first argument i is the presence mask: bit n is set when descriptor element n
             * was read, so bits 0 to 28 map to kind through estimatedPlayoutTimestamp in
             * declaration order. Code that builds an instance directly has to pass a mask covering
             * at least every required bit, or the check below throws.
             */
            public AudioInboundMediaStatsData(int i, MediaKind2 kind, Long ssrc, String trackId, String transportId,
                                             String codecId, String mediaType, Float jitter, Integer packetsLost,
                                             Integer packetsReceived, Float lastPacketReceivedTimestamp,
                                             Float jitterBufferDelay, Integer jitterBufferEmittedCount,
                                             Long bytesReceived, Long headerBytesReceived, Integer nackCount,
                                             String remoteId, Integer packetsDiscarded, Integer fecPacketsReceived,
                                             Integer fecPacketsDiscarded, Integer totalSamplesReceived,
                                             Integer concealedSamples, Integer silentConcealedSamples,
                                             Integer concealmentEvents, Integer insertedSamplesForDeceleration,
                                             Integer removedSamplesForAcceleration, Float audioLevel,
                                             Float totalAudioEnergy, Float totalSamplesDuration,
                                             Float estimatedPlayoutTimestamp) {
                // The abstract base has no state, so there is nothing to set up before the mask
                // check and the field assignments.
                super();

                // Every field except remoteId (bit 15) must have been present
                if (536838143 != (i & 536838143)) {
                    // Worked case: input lacking only remoteId gives i = 536870911 - 32768 =
                    // 536838143, the AND returns it unchanged, and construction continues. Input
                    // lacking kind clears bit 0, the AND gives 536838142, and this call throws a
                    // missing-field exception built from the mask and the descriptor.
                    PluginExceptionsKt.throwMissingFieldException(i, 536838143,
                        AudioInboundMediaStatsDataSerializer.INSTANCE.descriptor);
                }

                // Assigned even when null. A value that was present but null still set its bit
                // during decoding, so null passes the mask check for every field.
                this.kind = kind;
                this.ssrc = ssrc;
                this.trackId = trackId;
                this.transportId = transportId;
                this.codecId = codecId;
                this.mediaType = mediaType;
                this.jitter = jitter;
                this.packetsLost = packetsLost;
                this.packetsReceived = packetsReceived;
                this.lastPacketReceivedTimestamp = lastPacketReceivedTimestamp;
                this.jitterBufferDelay = jitterBufferDelay;
                this.jitterBufferEmittedCount = jitterBufferEmittedCount;
                this.bytesReceived = bytesReceived;
                this.headerBytesReceived = headerBytesReceived;
                this.nackCount = nackCount;
                // 32768 is bit 15, remoteId's index. When the bit is clear, whatever was passed in
                // is ignored and null is stored, which is the default that serialize tests against
                // when deciding whether to write the element.
                if ((i & 32768) == 0) {
                    this.remoteId = null;
                } else {
                    this.remoteId = remoteId;
                }
                // From here on each field is copied as given, just like the fields before
                // remoteId. The mask check has already proved that these elements were present.
                this.packetsDiscarded = packetsDiscarded;
                this.fecPacketsReceived = fecPacketsReceived;
                this.fecPacketsDiscarded = fecPacketsDiscarded;
                this.totalSamplesReceived = totalSamplesReceived;
                this.concealedSamples = concealedSamples;
                this.silentConcealedSamples = silentConcealedSamples;
                this.concealmentEvents = concealmentEvents;
                this.insertedSamplesForDeceleration = insertedSamplesForDeceleration;
                this.removedSamplesForAcceleration = removedSamplesForAcceleration;
                this.audioLevel = audioLevel;
                this.totalAudioEnergy = totalAudioEnergy;
                this.totalSamplesDuration = totalSamplesDuration;
                this.estimatedPlayoutTimestamp = estimatedPlayoutTimestamp;
            }

            /**
             * The four overrides only return fields, so code that handles both payload kinds
             * through the base type gets kind, bytes received, NACK count and track id without
             * casting.
             */
            @Override
            public MediaKind2 getKind() {
                return this.kind;
            }

            @Override
            public Long getBytesReceived() {
                return this.bytesReceived;
            }

            @Override
            public Integer getNackCount() {
                return this.nackCount;
            }

            @Override
            public String getTrackId() {
                return this.trackId;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Failing this test also rejects video payloads, so an audio and a video payload
                // never compare equal even when all their shared fields match.
                if (!(o instanceof AudioInboundMediaStatsData)) return false;
                AudioInboundMediaStatsData other = (AudioInboundMediaStatsData) o;
                // kind is compared with != on references rather than through areEqual, so two
                // distinct objects with equal content would count as different here.
                if (this.kind != other.kind) return false;
                if (!Intrinsics.areEqual(this.ssrc, other.ssrc)) return false;
                if (!Intrinsics.areEqual(this.trackId, other.trackId)) return false;
                if (!Intrinsics.areEqual(this.transportId, other.transportId)) return false;
                if (!Intrinsics.areEqual(this.codecId, other.codecId)) return false;
                if (!Intrinsics.areEqual(this.mediaType, other.mediaType)) return false;
                if (!Intrinsics.areEqual(this.jitter, other.jitter)) return false;
                if (!Intrinsics.areEqual(this.packetsLost, other.packetsLost)) return false;
                if (!Intrinsics.areEqual(this.packetsReceived, other.packetsReceived)) return false;
                if (!Intrinsics.areEqual(this.lastPacketReceivedTimestamp, other.lastPacketReceivedTimestamp)) return false;
                if (!Intrinsics.areEqual(this.jitterBufferDelay, other.jitterBufferDelay)) return false;
                if (!Intrinsics.areEqual(this.jitterBufferEmittedCount, other.jitterBufferEmittedCount)) return false;
                if (!Intrinsics.areEqual(this.bytesReceived, other.bytesReceived)) return false;
                if (!Intrinsics.areEqual(this.headerBytesReceived, other.headerBytesReceived)) return false;
                if (!Intrinsics.areEqual(this.nackCount, other.nackCount)) return false;
                // remoteId is null whenever it was absent from the input, so two payloads that
                // both lacked it compare equal on this field.
                if (!Intrinsics.areEqual(this.remoteId, other.remoteId)) return false;
                if (!Intrinsics.areEqual(this.packetsDiscarded, other.packetsDiscarded)) return false;
                if (!Intrinsics.areEqual(this.fecPacketsReceived, other.fecPacketsReceived)) return false;
                if (!Intrinsics.areEqual(this.fecPacketsDiscarded, other.fecPacketsDiscarded)) return false;
                if (!Intrinsics.areEqual(this.totalSamplesReceived, other.totalSamplesReceived)) return false;
                if (!Intrinsics.areEqual(this.concealedSamples, other.concealedSamples)) return false;
                if (!Intrinsics.areEqual(this.silentConcealedSamples, other.silentConcealedSamples)) return false;
                if (!Intrinsics.areEqual(this.concealmentEvents, other.concealmentEvents)) return false;
                if (!Intrinsics.areEqual(this.insertedSamplesForDeceleration, other.insertedSamplesForDeceleration)) return false;
                if (!Intrinsics.areEqual(this.removedSamplesForAcceleration, other.removedSamplesForAcceleration)) return false;
                if (!Intrinsics.areEqual(this.audioLevel, other.audioLevel)) return false;
                if (!Intrinsics.areEqual(this.totalAudioEnergy, other.totalAudioEnergy)) return false;
                if (!Intrinsics.areEqual(this.totalSamplesDuration, other.totalSamplesDuration)) return false;
                // The last comparison returns its result directly instead of ending with a final
                // return true.
                return Intrinsics.areEqual(this.estimatedPlayoutTimestamp, other.estimatedPlayoutTimestamp);
            }

            @Override
            public int hashCode() {
                // Calls kind directly, so hashCode throws if an instance was built with a null
                // kind. deserialize can't produce one, because bit 0 is required and kind is
                // decoded with a non-null serializer.
                int result = this.kind.hashCode() * 31;
                // Worked example: with a kind hash of k and a null ssrc, this adds 0 and the next
                // line leaves k * 961. A Long ssrc of 5 would add Long.hashCode(5) = 5 instead,
                // giving (k * 31 + 5) * 31.
                result += (ssrc == null) ? 0 : ssrc.hashCode();
                result = result * 31;
                result += (trackId == null) ? 0 : trackId.hashCode();
                result = result * 31;
                result += (transportId == null) ? 0 : transportId.hashCode();
                result = result * 31;
                result += (codecId == null) ? 0 : codecId.hashCode();
                result = result * 31;
                result += (mediaType == null) ? 0 : mediaType.hashCode();
                result = result * 31;
                result += (jitter == null) ? 0 : jitter.hashCode();
                result = result * 31;
                result += (packetsLost == null) ? 0 : packetsLost.hashCode();
                result = result * 31;
                result += (packetsReceived == null) ? 0 : packetsReceived.hashCode();
                result = result * 31;
                result += (lastPacketReceivedTimestamp == null) ? 0 : lastPacketReceivedTimestamp.hashCode();
                result = result * 31;
                result += (jitterBufferDelay == null) ? 0 : jitterBufferDelay.hashCode();
                result = result * 31;
                result += (jitterBufferEmittedCount == null) ? 0 : jitterBufferEmittedCount.hashCode();
                result = result * 31;
                result += (bytesReceived == null) ? 0 : bytesReceived.hashCode();
                result = result * 31;
                result += (headerBytesReceived == null) ? 0 : headerBytesReceived.hashCode();
                result = result * 31;
                result += (nackCount == null) ? 0 : nackCount.hashCode();
                result = result * 31;
                // An absent remoteId was stored as null, so it adds 0 here, the same as an
                // explicit null.
                result += (remoteId == null) ? 0 : remoteId.hashCode();
                result = result * 31;
                result += (packetsDiscarded == null) ? 0 : packetsDiscarded.hashCode();
                result = result * 31;
                result += (fecPacketsReceived == null) ? 0 : fecPacketsReceived.hashCode();
                result = result * 31;
                result += (fecPacketsDiscarded == null) ? 0 : fecPacketsDiscarded.hashCode();
                result = result * 31;
                result += (totalSamplesReceived == null) ? 0 : totalSamplesReceived.hashCode();
                result = result * 31;
                result += (concealedSamples == null) ? 0 : concealedSamples.hashCode();
                result = result * 31;
                result += (silentConcealedSamples == null) ? 0 : silentConcealedSamples.hashCode();
                result = result * 31;
                result += (concealmentEvents == null) ? 0 : concealmentEvents.hashCode();
                result = result * 31;
                result += (insertedSamplesForDeceleration == null) ? 0 : insertedSamplesForDeceleration.hashCode();
                result = result * 31;
                result += (removedSamplesForAcceleration == null) ? 0 : removedSamplesForAcceleration.hashCode();
                result = result * 31;
                result += (audioLevel == null) ? 0 : audioLevel.hashCode();
                result = result * 31;
                result += (totalAudioEnergy == null) ? 0 : totalAudioEnergy.hashCode();
                result = result * 31;
                result += (totalSamplesDuration == null) ? 0 : totalSamplesDuration.hashCode();
                result = result * 31;
                // The final field is added with no multiply after it, so 29 fields take 28
                // multiplications after the initial one on kind. Overflow at any step just wraps.
                return result + ((estimatedPlayoutTimestamp == null) ? 0 : estimatedPlayoutTimestamp.hashCode());
            }

            @Override
            public String toString() {
                // Lists every field as name=value in declaration order, printing null fields as
                // the text null. It is meant for logs, not for parsing.
                return "AudioInboundMediaStatsData(kind=" + kind + ", ssrc=" + ssrc + ", trackId=" + trackId +
                    ", transportId=" + transportId + ", codecId=" + codecId + ", mediaType=" + mediaType +
                    ", jitter=" + jitter + ", packetsLost=" + packetsLost + ", packetsReceived=" + packetsReceived +
                    ", lastPacketReceivedTimestamp=" + lastPacketReceivedTimestamp +
                    ", jitterBufferDelay=" + jitterBufferDelay + ", jitterBufferEmittedCount=" + jitterBufferEmittedCount +
                    ", bytesReceived=" + bytesReceived + ", headerBytesReceived=" + headerBytesReceived +
                    ", nackCount=" + nackCount + ", remoteId=" + remoteId + ", packetsDiscarded=" + packetsDiscarded +
                    ", fecPacketsReceived=" + fecPacketsReceived + ", fecPacketsDiscarded=" + fecPacketsDiscarded +
                    ", totalSamplesReceived=" + totalSamplesReceived + ", concealedSamples=" + concealedSamples +
                    ", silentConcealedSamples=" + silentConcealedSamples + ", concealmentEvents=" + concealmentEvents +
                    ", insertedSamplesForDeceleration=" + insertedSamplesForDeceleration +
                    ", removedSamplesForAcceleration=" + removedSamplesForAcceleration +
                    ", audioLevel=" + audioLevel + ", totalAudioEnergy=" + totalAudioEnergy +
                    ", totalSamplesDuration=" + totalSamplesDuration +
                    ", estimatedPlayoutTimestamp=" + estimatedPlayoutTimestamp + ")";
            }

            /**
             * Stateless singleton that both writes and reads AudioInboundMediaStatsData. It keeps
             * no per-call data in fields, so the one INSTANCE serves every caller and every
             * format.
             */
            public static final class AudioInboundMediaStatsDataSerializer implements GeneratedSerializer {
                /**
                 * Static initializers run in textual order, so INSTANCE exists before the static
                 * block below passes it to the descriptor. descriptor stays null until that block
                 * has finished.
                 */
                public static final AudioInboundMediaStatsDataSerializer INSTANCE = new AudioInboundMediaStatsDataSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Declares 29 elements, and that count must match the number of addElement
                    // calls below. The serial name string identifies the type to any format that
                    // records type names.
                    PluginGeneratedSerialDescriptor desc =
                        new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.InboundMediaRtpStats.InboundMediaStatsData.AudioInboundMediaStatsData",
                            INSTANCE, 29);
                    // The order of these calls fixes every index used later in this class: the
                    // childSerializers slot, the decode switch case, the encode call and the bit
                    // in the constructor mask all use the same position. Reordering or inserting
                    // an element means changing all of them together.
                    desc.addElement("kind", false);
                    desc.addElement("ssrc", false);
                    desc.addElement("trackId", false);
                    desc.addElement("transportId", false);
                    desc.addElement("codecId", false);
                    desc.addElement("mediaType", false);
                    desc.addElement("jitter", false);
                    desc.addElement("packetsLost", false);
                    desc.addElement("packetsReceived", false);
                    desc.addElement("lastPacketReceivedTimestamp", false);
                    desc.addElement("jitterBufferDelay", false);
                    desc.addElement("jitterBufferEmittedCount", false);
                    desc.addElement("bytesReceived", false);
                    desc.addElement("headerBytesReceived", false);
                    desc.addElement("nackCount", false);
                    // The true flag marks remoteId as optional, the only optional element here.
                    // Formats may therefore accept input without it, and the constructor supplies
                    // null in its place.
                    desc.addElement("remoteId", true);
                    desc.addElement("packetsDiscarded", false);
                    desc.addElement("fecPacketsReceived", false);
                    desc.addElement("fecPacketsDiscarded", false);
                    desc.addElement("totalSamplesReceived", false);
                    desc.addElement("concealedSamples", false);
                    desc.addElement("silentConcealedSamples", false);
                    desc.addElement("concealmentEvents", false);
                    desc.addElement("insertedSamplesForDeceleration", false);
                    desc.addElement("removedSamplesForAcceleration", false);
                    desc.addElement("audioLevel", false);
                    desc.addElement("totalAudioEnergy", false);
                    desc.addElement("totalSamplesDuration", false);
                    desc.addElement("estimatedPlayoutTimestamp", false);
                    // The descriptor is published only after all 29 elements are added, so
                    // getDescriptor never returns a half-filled list once class initialization is
                    // done.
                    descriptor = desc;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    KSerializer[] serializers = new KSerializer[29];
                    serializers[0] = MediaKind2.Serializer.INSTANCE;
                    serializers[1] = NullableSerializers.nullable(LongSerializer.INSTANCE);
                    serializers[2] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[3] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[4] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[5] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[6] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[7] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[8] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[9] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[10] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[11] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[12] = NullableSerializers.nullable(LongSerializer.INSTANCE);
                    serializers[13] = NullableSerializers.nullable(LongSerializer.INSTANCE);
                    serializers[14] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[15] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[16] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[17] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[18] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[19] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[20] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[21] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[22] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[23] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[24] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[25] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[26] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[27] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[28] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    return serializers;
                }

                @Override
                public Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");

                    // The local descriptor shadows the static field by name only; both refer to
                    // the same object.
                    SerialDescriptor descriptor = getDescriptor();
                    // Opens the structure. Every path that doesn't throw closes it with
                    // endStructure before the object is built.
                    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

                    // Every local starts as null, so an element missing from the input reaches the
                    // constructor as null. Whether that is allowed is decided only by the bit
                    // mask, never by these values.
                    MediaKind2 kind = null;
                    Long ssrc = null;
                    String trackId = null;
                    String transportId = null;
                    String codecId = null;
                    String mediaType = null;
                    Float jitter = null;
                    Integer packetsLost = null;
                    Integer packetsReceived = null;
                    Float lastPacketReceivedTimestamp = null;
                    Float jitterBufferDelay = null;
                    Integer jitterBufferEmittedCount = null;
                    Long bytesReceived = null;
                    Long headerBytesReceived = null;
                    Integer nackCount = null;
                    String remoteId = null;
                    Integer packetsDiscarded = null;
                    Integer fecPacketsReceived = null;
                    Integer fecPacketsDiscarded = null;
                    Integer totalSamplesReceived = null;
                    Integer concealedSamples = null;
                    Integer silentConcealedSamples = null;
                    Integer concealmentEvents = null;
                    Integer insertedSamplesForDeceleration = null;
                    Integer removedSamplesForAcceleration = null;
                    Float audioLevel = null;
                    Float totalAudioEnergy = null;
                    Float totalSamplesDuration = null;
                    Float estimatedPlayoutTimestamp = null;
                    // The only record of which elements were seen. A decoded null and a missing
                    // element both leave the local at null, so only this mask tells them apart.
                    int bitMask = 0;
                    boolean cont = true;

                    // Formats that answer true here guarantee every element in descriptor order.
                    // All 29 are then read by position, with no index lookups and no previous
                    // value passed in.
                    if (compositeDecoder.decodeSequentially()) {
                        // kind is read with the non-nullable call, matching slot 0 of
                        // childSerializers, so this path always yields a kind or throws.
                        kind = (MediaKind2) compositeDecoder.decodeSerializableElement(descriptor, 0, MediaKind2.Serializer.INSTANCE, null);
                        ssrc = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
                        trackId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                        transportId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                        codecId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                        mediaType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                        jitter = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, null);
                        packetsLost = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, null);
                        packetsReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, null);
                        lastPacketReceivedTimestamp = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, null);
                        jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, null);
                        jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, null);
                        bytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, null);
                        headerBytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, null);
                        nackCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, null);
                        // remoteId is read by position like the others even though it is optional,
                        // so a sequential format has to carry it every time, possibly as null.
                        remoteId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, null);
                        packetsDiscarded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, null);
                        fecPacketsReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, null);
                        fecPacketsDiscarded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, null);
                        totalSamplesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, null);
                        concealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, null);
                        silentConcealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, null);
                        concealmentEvents = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, null);
                        insertedSamplesForDeceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, null);
                        removedSamplesForAcceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, null);
                        audioLevel = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, FloatSerializer.INSTANCE, null);
                        totalAudioEnergy = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, FloatSerializer.INSTANCE, null);
                        totalSamplesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, null);
                        estimatedPlayoutTimestamp = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, FloatSerializer.INSTANCE, null);
                        // All 29 fields were read
                        bitMask = 536870911;
                    } else {
                        // General path: keep asking the format for the next element index until it
                        // returns -1, the value of CompositeDecoder.DECODE_DONE. Elements may
                        // arrive in any order, and some may never arrive.
                        while (cont) {
                            int index = compositeDecoder.decodeElementIndex(descriptor);
                            switch (index) {
                                // End of the structure. Elements never seen keep their null, and
                                // their bits stay clear for the constructor to judge.
                                case -1:
                                    cont = false;
                                    break;
                                case 0:
                                    // The current value is passed as the previous one, so if a
                                    // format yields index 0 twice, the second read replaces the
                                    // first. Setting the bit again changes nothing.
                                    kind = (MediaKind2) compositeDecoder.decodeSerializableElement(descriptor, 0, MediaKind2.Serializer.INSTANCE, kind);
                                    // Each case sets bit 1 << index: index 0 gives 0x1 here, and
                                    // index 28 near the end gives 0x10000000.
                                    bitMask |= 0x00000001;
                                    break;
                                case 1:
                                    ssrc = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, ssrc);
                                    bitMask |= 0x00000002;
                                    break;
                                case 2:
                                    trackId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, trackId);
                                    bitMask |= 0x00000004;
                                    break;
                                case 3:
                                    transportId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, transportId);
                                    bitMask |= 0x00000008;
                                    break;
                                case 4:
                                    codecId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, codecId);
                                    bitMask |= 0x00000010;
                                    break;
                                case 5:
                                    mediaType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, mediaType);
                                    bitMask |= 0x00000020;
                                    break;
                                case 6:
                                    jitter = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, jitter);
                                    bitMask |= 0x00000040;
                                    break;
                                case 7:
                                    packetsLost = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, packetsLost);
                                    bitMask |= 0x00000080;
                                    break;
                                case 8:
                                    packetsReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, packetsReceived);
                                    bitMask |= 0x00000100;
                                    break;
                                case 9:
                                    lastPacketReceivedTimestamp = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, lastPacketReceivedTimestamp);
                                    bitMask |= 0x00000200;
                                    break;
                                case 10:
                                    jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, jitterBufferDelay);
                                    bitMask |= 0x00000400;
                                    break;
                                case 11:
                                    jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, jitterBufferEmittedCount);
                                    bitMask |= 0x00000800;
                                    break;
                                case 12:
                                    bytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, bytesReceived);
                                    bitMask |= 0x00001000;
                                    break;
                                case 13:
                                    headerBytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, headerBytesReceived);
                                    bitMask |= 0x00002000;
                                    break;
                                case 14:
                                    nackCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, nackCount);
                                    bitMask |= 0x00004000;
                                    break;
                                case 15:
                                    remoteId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, remoteId);
                                    // 0x8000 is 32768, the bit the constructor tests to choose
                                    // between the decoded remoteId and null.
                                    bitMask |= 0x00008000;
                                    break;
                                case 16:
                                    packetsDiscarded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, packetsDiscarded);
                                    bitMask |= 0x00010000;
                                    break;
                                case 17:
                                    fecPacketsReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, fecPacketsReceived);
                                    bitMask |= 0x00020000;
                                    break;
                                case 18:
                                    fecPacketsDiscarded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, fecPacketsDiscarded);
                                    bitMask |= 0x00040000;
                                    break;
                                case 19:
                                    totalSamplesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, totalSamplesReceived);
                                    bitMask |= 0x00080000;
                                    break;
                                case 20:
                                    concealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, concealedSamples);
                                    bitMask |= 0x00100000;
                                    break;
                                case 21:
                                    silentConcealedSamples = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, silentConcealedSamples);
                                    bitMask |= 0x00200000;
                                    break;
                                case 22:
                                    concealmentEvents = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, concealmentEvents);
                                    bitMask |= 0x00400000;
                                    break;
                                case 23:
                                    insertedSamplesForDeceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, insertedSamplesForDeceleration);
                                    bitMask |= 0x00800000;
                                    break;
                                case 24:
                                    removedSamplesForAcceleration = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, removedSamplesForAcceleration);
                                    bitMask |= 0x01000000;
                                    break;
                                case 25:
                                    audioLevel = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, FloatSerializer.INSTANCE, audioLevel);
                                    bitMask |= 0x02000000;
                                    break;
                                case 26:
                                    totalAudioEnergy = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, FloatSerializer.INSTANCE, totalAudioEnergy);
                                    bitMask |= 0x04000000;
                                    break;
                                case 27:
                                    totalSamplesDuration = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, totalSamplesDuration);
                                    bitMask |= 0x08000000;
                                    break;
                                case 28:
                                    estimatedPlayoutTimestamp = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, FloatSerializer.INSTANCE, estimatedPlayoutTimestamp);
                                    // Once all 29 cases have run, bitMask is 0x1FFFFFFF =
                                    // 536870911, the same value the sequential branch assigns.
                                    bitMask |= 0x10000000;
                                    break;
                                // Any index outside 0 to 28, other than -1, ends decoding with an
                                // exception before endStructure is called and before any object is
                                // built.
                                default:
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    // Runs after every element has been read and before construction, so the
                    // format can finish the structure. It is skipped when decoding throws earlier.
                    compositeDecoder.endStructure(descriptor);

                    // Required fields are checked inside this constructor, not in the loop, so a
                    // missing element surfaces here as an exception after endStructure has already
                    // run.
                    return new AudioInboundMediaStatsData(bitMask, kind, ssrc, trackId, transportId, codecId, mediaType,
                        jitter, packetsLost, packetsReceived, lastPacketReceivedTimestamp, jitterBufferDelay,
                        jitterBufferEmittedCount, bytesReceived, headerBytesReceived, nackCount, remoteId,
                        packetsDiscarded, fecPacketsReceived, fecPacketsDiscarded, totalSamplesReceived,
                        concealedSamples, silentConcealedSamples, concealmentEvents, insertedSamplesForDeceleration,
                        removedSamplesForAcceleration, audioLevel, totalAudioEnergy, totalSamplesDuration,
                        estimatedPlayoutTimestamp);
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // A null value passes the cast, and the check two lines down then rejects it.
                    AudioInboundMediaStatsData data = (AudioInboundMediaStatsData) value;

                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(data, "value");

                    SerialDescriptor descriptor = getDescriptor();
                    // Each element below is written with the same index and serializer that
                    // deserialize uses for it, which is what lets a written payload be read back.
                    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

                    // kind is written with the non-nullable call, so its value goes to
                    // MediaKind2's serializer unchanged. Every other element uses the nullable
                    // call and may write an explicit null.
                    compositeEncoder.encodeSerializableElement(descriptor, 0, MediaKind2.Serializer.INSTANCE, data.kind);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, data.ssrc);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.trackId);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, data.transportId);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, data.codecId);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.mediaType);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, data.jitter);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, data.packetsLost);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, data.packetsReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, data.lastPacketReceivedTimestamp);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, data.jitterBufferDelay);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, data.jitterBufferEmittedCount);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, data.bytesReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, data.headerBytesReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, data.nackCount);
                    // remoteId is optional and is left out when it holds its default
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || data.remoteId != null) {
                        // When the element is written and remoteId is null, an explicit null goes
                        // out. Decoding that null still sets bit 15, and the constructor stores
                        // the decoded null, so the value comes back the same either way.
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, data.remoteId);
                    }
                    // From this element on, writing continues unconditionally through index 28;
                    // none of the later elements is optional.
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, data.packetsDiscarded);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, data.fecPacketsReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, data.fecPacketsDiscarded);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, data.totalSamplesReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, data.concealedSamples);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, data.silentConcealedSamples);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, data.concealmentEvents);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, data.insertedSamplesForDeceleration);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, data.removedSamplesForAcceleration);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 25, FloatSerializer.INSTANCE, data.audioLevel);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 26, FloatSerializer.INSTANCE, data.totalAudioEnergy);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, data.totalSamplesDuration);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 28, FloatSerializer.INSTANCE, data.estimatedPlayoutTimestamp);

                    // Closes the structure opened at the start. Every element must be written
                    // before this call.
                    compositeEncoder.endStructure(descriptor);
                }
            }

            public static final class AudioInboundMediaStatsDataCompanion {
                /**
                 * Returns the shared INSTANCE, unlike the base companion, which builds a new
                 * serializer on every call.
                 */
                public final KSerializer<AudioInboundMediaStatsData> serializer() {
                    return AudioInboundMediaStatsDataSerializer.INSTANCE;
                }
            }
        }

        /**
         * Video variant with 33 stats, none optional. Indices 0 to 14 match the audio payload, and
         * indices 15 to 32 hold 18 frame, decode and feedback stats.
         */
        @Serializable
        public static final class VideoInboundMediaStatsData extends InboundMediaStatsData {
            /**
             * Exposes the shared video serializer through a static field, as the audio class does.
             */
            public static final VideoInboundMediaStatsDataCompanion Companion = new VideoInboundMediaStatsDataCompanion();

            /**
             * Decoded with the non-null serializer and required by the mask, so it is set on every
             * deserialized instance. equals compares it by reference, and hashCode calls it
             * without a null check.
             */
            public final MediaKind2 kind;
            public final Long ssrc;
            public final String trackId;
            public final String transportId;
            public final String codecId;
            public final String mediaType;
            public final Float jitter;
            public final Integer packetsLost;
            public final Integer packetsReceived;
            public final Float lastPacketReceivedTimestamp;
            public final Float jitterBufferDelay;
            public final Integer jitterBufferEmittedCount;
            public final Long bytesReceived;
            public final Long headerBytesReceived;
            public final Integer nackCount;
            /**
             * From here on the indices differ from the audio payload. framesReceived is element
             * 15, the index audio uses for remoteId, so the two classes' masks mean different
             * things from bit 15 upward.
             */
            public final Integer framesReceived;
            public final Integer frameWidth;
            public final Integer frameHeight;
            public final Float framesPerSecond;
            public final Integer framesDecoded;
            public final Integer keyFramesDecoded;
            public final Integer framesDropped;
            public final Float totalDecodeTime;
            public final Float totalProcessingDelay;
            public final Float totalAssemblyTime;
            public final Integer framesAssembledFromMultiplePackets;
            public final Float totalInterFrameDelay;
            public final Float totalSquaredInterFrameDelay;
            public final String decoderImplementation;
            public final Integer firCount;
            public final Integer pliCount;
            /**
             * Element 31 is the top bit of the first mask, so setting it makes that int negative.
             */
            public final Integer qpSum;
            /**
             * Element 32 no longer fits in a single int, so its presence is tracked as bit 0 of
             * the second mask.
             */
            public final Float minPlayoutDelay;

            /**
             * Takes two presence masks: i covers elements 0 to 31, and the lowest bit of i2 covers
             * element 32. Any other bits of i2 are ignored by the check below.
             */
            public VideoInboundMediaStatsData(int i, int i2, MediaKind2 kind, Long ssrc, String trackId,
                                             String transportId, String codecId, String mediaType, Float jitter,
                                             Integer packetsLost, Integer packetsReceived,
                                             Float lastPacketReceivedTimestamp, Float jitterBufferDelay,
                                             Integer jitterBufferEmittedCount, Long bytesReceived,
                                             Long headerBytesReceived, Integer nackCount, Integer framesReceived,
                                             Integer frameWidth, Integer frameHeight, Float framesPerSecond,
                                             Integer framesDecoded, Integer keyFramesDecoded, Integer framesDropped,
                                             Float totalDecodeTime, Float totalProcessingDelay,
                                             Float totalAssemblyTime, Integer framesAssembledFromMultiplePackets,
                                             Float totalInterFrameDelay, Float totalSquaredInterFrameDelay,
                                             String decoderImplementation, Integer firCount, Integer pliCount,
                                             Integer qpSum, Float minPlayoutDelay) {
                // The base has no state, so nothing needs to happen before the mask check.
                super();

                // All 33 fields are required: bits 0-31 in the first mask, bit 0 of the second
                if ((1 != (i2 & 1)) | (-1 != i)) {
                    // Both tests run because | does not short-circuit, though the outcome matches
                    // ||. Example: input lacking qpSum gives i = 0x7FFFFFFF = 2147483647, not -1,
                    // so this throws. The two arrays pair each actual mask with its expected
                    // value, {i, i2} against {-1, 1}.
                    PluginExceptionsKt.throwArrayMissingFieldException(new int[]{i, i2}, new int[]{-1, 1},
                        VideoInboundMediaStatsDataSerializer.INSTANCE.descriptor);
                }

                // All 33 fields are copied unconditionally. With no optional elements there is no
                // default to fill in, and any of them except kind may legitimately be null.
                this.kind = kind;
                this.ssrc = ssrc;
                this.trackId = trackId;
                this.transportId = transportId;
                this.codecId = codecId;
                this.mediaType = mediaType;
                this.jitter = jitter;
                this.packetsLost = packetsLost;
                this.packetsReceived = packetsReceived;
                this.lastPacketReceivedTimestamp = lastPacketReceivedTimestamp;
                this.jitterBufferDelay = jitterBufferDelay;
                this.jitterBufferEmittedCount = jitterBufferEmittedCount;
                this.bytesReceived = bytesReceived;
                this.headerBytesReceived = headerBytesReceived;
                this.nackCount = nackCount;
                this.framesReceived = framesReceived;
                this.frameWidth = frameWidth;
                this.frameHeight = frameHeight;
                this.framesPerSecond = framesPerSecond;
                this.framesDecoded = framesDecoded;
                this.keyFramesDecoded = keyFramesDecoded;
                this.framesDropped = framesDropped;
                this.totalDecodeTime = totalDecodeTime;
                this.totalProcessingDelay = totalProcessingDelay;
                this.totalAssemblyTime = totalAssemblyTime;
                this.framesAssembledFromMultiplePackets = framesAssembledFromMultiplePackets;
                this.totalInterFrameDelay = totalInterFrameDelay;
                this.totalSquaredInterFrameDelay = totalSquaredInterFrameDelay;
                this.decoderImplementation = decoderImplementation;
                this.firCount = firCount;
                this.pliCount = pliCount;
                this.qpSum = qpSum;
                this.minPlayoutDelay = minPlayoutDelay;
            }

            /**
             * As in the audio class, these four overrides only return fields, so the base type
             * offers the same view of either payload.
             */
            @Override
            public MediaKind2 getKind() {
                return this.kind;
            }

            @Override
            public Long getBytesReceived() {
                return this.bytesReceived;
            }

            @Override
            public Integer getNackCount() {
                return this.nackCount;
            }

            @Override
            public String getTrackId() {
                return this.trackId;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Failing this test also rejects audio payloads, so mixed kinds never compare
                // equal even when their first 15 fields match.
                if (!(o instanceof VideoInboundMediaStatsData)) return false;
                VideoInboundMediaStatsData other = (VideoInboundMediaStatsData) o;
                // Compared with != on references, so two distinct objects with equal content would
                // count as different here.
                if (this.kind != other.kind) return false;
                if (!Intrinsics.areEqual(this.ssrc, other.ssrc)) return false;
                if (!Intrinsics.areEqual(this.trackId, other.trackId)) return false;
                if (!Intrinsics.areEqual(this.transportId, other.transportId)) return false;
                if (!Intrinsics.areEqual(this.codecId, other.codecId)) return false;
                if (!Intrinsics.areEqual(this.mediaType, other.mediaType)) return false;
                if (!Intrinsics.areEqual(this.jitter, other.jitter)) return false;
                if (!Intrinsics.areEqual(this.packetsLost, other.packetsLost)) return false;
                if (!Intrinsics.areEqual(this.packetsReceived, other.packetsReceived)) return false;
                if (!Intrinsics.areEqual(this.lastPacketReceivedTimestamp, other.lastPacketReceivedTimestamp)) return false;
                if (!Intrinsics.areEqual(this.jitterBufferDelay, other.jitterBufferDelay)) return false;
                if (!Intrinsics.areEqual(this.jitterBufferEmittedCount, other.jitterBufferEmittedCount)) return false;
                if (!Intrinsics.areEqual(this.bytesReceived, other.bytesReceived)) return false;
                if (!Intrinsics.areEqual(this.headerBytesReceived, other.headerBytesReceived)) return false;
                if (!Intrinsics.areEqual(this.nackCount, other.nackCount)) return false;
                if (!Intrinsics.areEqual(this.framesReceived, other.framesReceived)) return false;
                if (!Intrinsics.areEqual(this.frameWidth, other.frameWidth)) return false;
                if (!Intrinsics.areEqual(this.frameHeight, other.frameHeight)) return false;
                if (!Intrinsics.areEqual(this.framesPerSecond, other.framesPerSecond)) return false;
                if (!Intrinsics.areEqual(this.framesDecoded, other.framesDecoded)) return false;
                if (!Intrinsics.areEqual(this.keyFramesDecoded, other.keyFramesDecoded)) return false;
                if (!Intrinsics.areEqual(this.framesDropped, other.framesDropped)) return false;
                if (!Intrinsics.areEqual(this.totalDecodeTime, other.totalDecodeTime)) return false;
                if (!Intrinsics.areEqual(this.totalProcessingDelay, other.totalProcessingDelay)) return false;
                if (!Intrinsics.areEqual(this.totalAssemblyTime, other.totalAssemblyTime)) return false;
                if (!Intrinsics.areEqual(this.framesAssembledFromMultiplePackets, other.framesAssembledFromMultiplePackets)) return false;
                if (!Intrinsics.areEqual(this.totalInterFrameDelay, other.totalInterFrameDelay)) return false;
                if (!Intrinsics.areEqual(this.totalSquaredInterFrameDelay, other.totalSquaredInterFrameDelay)) return false;
                // A string compared with String.equals through areEqual, so the comparison is
                // case-sensitive and null matches only null.
                if (!Intrinsics.areEqual(this.decoderImplementation, other.decoderImplementation)) return false;
                if (!Intrinsics.areEqual(this.firCount, other.firCount)) return false;
                if (!Intrinsics.areEqual(this.pliCount, other.pliCount)) return false;
                if (!Intrinsics.areEqual(this.qpSum, other.qpSum)) return false;
                return Intrinsics.areEqual(this.minPlayoutDelay, other.minPlayoutDelay);
            }

            @Override
            public int hashCode() {
                // Calls kind directly and would throw on a null kind. deserialize prevents that
                // through the required bit 0.
                int result = this.kind.hashCode() * 31;
                result += (ssrc == null) ? 0 : ssrc.hashCode();
                result = result * 31;
                result += (trackId == null) ? 0 : trackId.hashCode();
                result = result * 31;
                result += (transportId == null) ? 0 : transportId.hashCode();
                result = result * 31;
                result += (codecId == null) ? 0 : codecId.hashCode();
                result = result * 31;
                result += (mediaType == null) ? 0 : mediaType.hashCode();
                result = result * 31;
                result += (jitter == null) ? 0 : jitter.hashCode();
                result = result * 31;
                result += (packetsLost == null) ? 0 : packetsLost.hashCode();
                result = result * 31;
                result += (packetsReceived == null) ? 0 : packetsReceived.hashCode();
                result = result * 31;
                result += (lastPacketReceivedTimestamp == null) ? 0 : lastPacketReceivedTimestamp.hashCode();
                result = result * 31;
                result += (jitterBufferDelay == null) ? 0 : jitterBufferDelay.hashCode();
                result = result * 31;
                result += (jitterBufferEmittedCount == null) ? 0 : jitterBufferEmittedCount.hashCode();
                result = result * 31;
                result += (bytesReceived == null) ? 0 : bytesReceived.hashCode();
                result = result * 31;
                result += (headerBytesReceived == null) ? 0 : headerBytesReceived.hashCode();
                result = result * 31;
                result += (nackCount == null) ? 0 : nackCount.hashCode();
                result = result * 31;
                result += (framesReceived == null) ? 0 : framesReceived.hashCode();
                result = result * 31;
                result += (frameWidth == null) ? 0 : frameWidth.hashCode();
                result = result * 31;
                result += (frameHeight == null) ? 0 : frameHeight.hashCode();
                result = result * 31;
                result += (framesPerSecond == null) ? 0 : framesPerSecond.hashCode();
                result = result * 31;
                result += (framesDecoded == null) ? 0 : framesDecoded.hashCode();
                result = result * 31;
                result += (keyFramesDecoded == null) ? 0 : keyFramesDecoded.hashCode();
                result = result * 31;
                result += (framesDropped == null) ? 0 : framesDropped.hashCode();
                result = result * 31;
                result += (totalDecodeTime == null) ? 0 : totalDecodeTime.hashCode();
                result = result * 31;
                result += (totalProcessingDelay == null) ? 0 : totalProcessingDelay.hashCode();
                result = result * 31;
                result += (totalAssemblyTime == null) ? 0 : totalAssemblyTime.hashCode();
                result = result * 31;
                result += (framesAssembledFromMultiplePackets == null) ? 0 : framesAssembledFromMultiplePackets.hashCode();
                result = result * 31;
                result += (totalInterFrameDelay == null) ? 0 : totalInterFrameDelay.hashCode();
                result = result * 31;
                result += (totalSquaredInterFrameDelay == null) ? 0 : totalSquaredInterFrameDelay.hashCode();
                result = result * 31;
                result += (decoderImplementation == null) ? 0 : decoderImplementation.hashCode();
                result = result * 31;
                result += (firCount == null) ? 0 : firCount.hashCode();
                result = result * 31;
                result += (pliCount == null) ? 0 : pliCount.hashCode();
                result = result * 31;
                result += (qpSum == null) ? 0 : qpSum.hashCode();
                result = result * 31;
                // The last field is added without a trailing multiply, so 33 fields take 32
                // multiplications after the initial one on kind. Overflow just wraps.
                return result + ((minPlayoutDelay == null) ? 0 : minPlayoutDelay.hashCode());
            }

            @Override
            public String toString() {
                // Lists all 33 fields as name=value in declaration order, printing null fields as
                // the text null. It is meant for logs.
                return "VideoInboundMediaStatsData(kind=" + kind + ", ssrc=" + ssrc + ", trackId=" + trackId +
                    ", transportId=" + transportId + ", codecId=" + codecId + ", mediaType=" + mediaType +
                    ", jitter=" + jitter + ", packetsLost=" + packetsLost + ", packetsReceived=" + packetsReceived +
                    ", lastPacketReceivedTimestamp=" + lastPacketReceivedTimestamp +
                    ", jitterBufferDelay=" + jitterBufferDelay + ", jitterBufferEmittedCount=" + jitterBufferEmittedCount +
                    ", bytesReceived=" + bytesReceived + ", headerBytesReceived=" + headerBytesReceived +
                    ", nackCount=" + nackCount + ", framesReceived=" + framesReceived +
                    ", frameWidth=" + frameWidth + ", frameHeight=" + frameHeight +
                    ", framesPerSecond=" + framesPerSecond + ", framesDecoded=" + framesDecoded +
                    ", keyFramesDecoded=" + keyFramesDecoded + ", framesDropped=" + framesDropped +
                    ", totalDecodeTime=" + totalDecodeTime + ", totalProcessingDelay=" + totalProcessingDelay +
                    ", totalAssemblyTime=" + totalAssemblyTime +
                    ", framesAssembledFromMultiplePackets=" + framesAssembledFromMultiplePackets +
                    ", totalInterFrameDelay=" + totalInterFrameDelay +
                    ", totalSquaredInterFrameDelay=" + totalSquaredInterFrameDelay +
                    ", decoderImplementation=" + decoderImplementation + ", firCount=" + firCount +
                    ", pliCount=" + pliCount + ", qpSum=" + qpSum +
                    ", minPlayoutDelay=" + minPlayoutDelay + ")";
            }

            /**
             * Stateless singleton that writes and reads VideoInboundMediaStatsData. It differs
             * from the audio serializer mainly in needing two presence masks, because 33 elements
             * exceed one int.
             */
            public static final class VideoInboundMediaStatsDataSerializer implements GeneratedSerializer {
                /**
                 * Declared before the static block, so it is already built when the descriptor
                 * receives it.
                 */
                public static final VideoInboundMediaStatsDataSerializer INSTANCE = new VideoInboundMediaStatsDataSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Declares 33 elements, which must match the count of addElement calls below.
                    // Indices 0 to 31 map onto bitMask1 and index 32 onto bitMask2.
                    PluginGeneratedSerialDescriptor desc =
                        new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.InboundMediaRtpStats.InboundMediaStatsData.VideoInboundMediaStatsData",
                            INSTANCE, 33);
                    // This order defines the index that every later method uses for each field.
                    // Changing it requires the same change in childSerializers, in both decode
                    // paths, in serialize and in the constructor's bit layout.
                    desc.addElement("kind", false);
                    desc.addElement("ssrc", false);
                    desc.addElement("trackId", false);
                    desc.addElement("transportId", false);
                    desc.addElement("codecId", false);
                    desc.addElement("mediaType", false);
                    desc.addElement("jitter", false);
                    desc.addElement("packetsLost", false);
                    desc.addElement("packetsReceived", false);
                    desc.addElement("lastPacketReceivedTimestamp", false);
                    desc.addElement("jitterBufferDelay", false);
                    desc.addElement("jitterBufferEmittedCount", false);
                    desc.addElement("bytesReceived", false);
                    desc.addElement("headerBytesReceived", false);
                    desc.addElement("nackCount", false);
                    desc.addElement("framesReceived", false);
                    desc.addElement("frameWidth", false);
                    desc.addElement("frameHeight", false);
                    desc.addElement("framesPerSecond", false);
                    desc.addElement("framesDecoded", false);
                    desc.addElement("keyFramesDecoded", false);
                    desc.addElement("framesDropped", false);
                    desc.addElement("totalDecodeTime", false);
                    desc.addElement("totalProcessingDelay", false);
                    desc.addElement("totalAssemblyTime", false);
                    desc.addElement("framesAssembledFromMultiplePackets", false);
                    desc.addElement("totalInterFrameDelay", false);
                    desc.addElement("totalSquaredInterFrameDelay", false);
                    desc.addElement("decoderImplementation", false);
                    desc.addElement("firCount", false);
                    desc.addElement("pliCount", false);
                    desc.addElement("qpSum", false);
                    // Every element is flagged false, so the descriptor reports no optional
                    // elements, and serialize has no shouldEncodeElementDefault branch to skip
                    // anything.
                    desc.addElement("minPlayoutDelay", false);
                    descriptor = desc;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Returns the shared empty array because the payload type has no type
                    // parameters.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    KSerializer[] serializers = new KSerializer[33];
                    // Slot 0 is non-nullable, matching how kind is read and written. Every other
                    // slot wraps its serializer so that explicit nulls are accepted.
                    serializers[0] = MediaKind2.Serializer.INSTANCE;
                    serializers[1] = NullableSerializers.nullable(LongSerializer.INSTANCE);
                    serializers[2] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[3] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[4] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[5] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[6] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[7] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[8] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[9] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[10] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[11] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[12] = NullableSerializers.nullable(LongSerializer.INSTANCE);
                    serializers[13] = NullableSerializers.nullable(LongSerializer.INSTANCE);
                    serializers[14] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    // Slot 15 holds an Int serializer here, while audio's slot 15 holds a String
                    // serializer, so data written by one serializer can't be read by the other.
                    serializers[15] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[16] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[17] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[18] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[19] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[20] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[21] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[22] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[23] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[24] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[25] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[26] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[27] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    serializers[28] = NullableSerializers.nullable(StringSerializer.INSTANCE);
                    serializers[29] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[30] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[31] = NullableSerializers.nullable(IntSerializer.INSTANCE);
                    serializers[32] = NullableSerializers.nullable(FloatSerializer.INSTANCE);
                    return serializers;
                }

                @Override
                public Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");

                    SerialDescriptor descriptor = getDescriptor();
                    // Opens the structure, which is closed before construction on every path that
                    // doesn't throw.
                    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

                    // Every local starts as null, so missing elements reach the constructor as
                    // null and are caught only through the masks.
                    MediaKind2 kind = null;
                    Long ssrc = null;
                    String trackId = null;
                    String transportId = null;
                    String codecId = null;
                    String mediaType = null;
                    Float jitter = null;
                    Integer packetsLost = null;
                    Integer packetsReceived = null;
                    Float lastPacketReceivedTimestamp = null;
                    Float jitterBufferDelay = null;
                    Integer jitterBufferEmittedCount = null;
                    Long bytesReceived = null;
                    Long headerBytesReceived = null;
                    Integer nackCount = null;
                    Integer framesReceived = null;
                    Integer frameWidth = null;
                    Integer frameHeight = null;
                    Float framesPerSecond = null;
                    Integer framesDecoded = null;
                    Integer keyFramesDecoded = null;
                    Integer framesDropped = null;
                    Float totalDecodeTime = null;
                    Float totalProcessingDelay = null;
                    Float totalAssemblyTime = null;
                    Integer framesAssembledFromMultiplePackets = null;
                    Float totalInterFrameDelay = null;
                    Float totalSquaredInterFrameDelay = null;
                    String decoderImplementation = null;
                    Integer firCount = null;
                    Integer pliCount = null;
                    Integer qpSum = null;
                    Float minPlayoutDelay = null;
                    // bitMask1 records elements 0 to 31 and bitMask2 records element 32. Both
                    // start at 0, meaning nothing has been seen yet.
                    int bitMask1 = 0;
                    int bitMask2 = 0;
                    boolean cont = true;

                    // Sequential formats deliver all 33 elements in descriptor order, so each one
                    // is read by position with no previous value.
                    if (compositeDecoder.decodeSequentially()) {
                        kind = (MediaKind2) compositeDecoder.decodeSerializableElement(descriptor, 0, MediaKind2.Serializer.INSTANCE, null);
                        ssrc = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
                        trackId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                        transportId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                        codecId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                        mediaType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                        jitter = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, null);
                        packetsLost = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, null);
                        packetsReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, null);
                        lastPacketReceivedTimestamp = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, null);
                        jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, null);
                        jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, null);
                        bytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, null);
                        headerBytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, null);
                        nackCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, null);
                        framesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, null);
                        frameWidth = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, null);
                        frameHeight = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, null);
                        framesPerSecond = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, FloatSerializer.INSTANCE, null);
                        framesDecoded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, null);
                        keyFramesDecoded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, null);
                        framesDropped = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, null);
                        totalDecodeTime = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, FloatSerializer.INSTANCE, null);
                        totalProcessingDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, FloatSerializer.INSTANCE, null);
                        totalAssemblyTime = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, FloatSerializer.INSTANCE, null);
                        framesAssembledFromMultiplePackets = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, null);
                        totalInterFrameDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, FloatSerializer.INSTANCE, null);
                        totalSquaredInterFrameDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, null);
                        decoderImplementation = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, null);
                        firCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, null);
                        pliCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, null);
                        qpSum = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, null);
                        minPlayoutDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 32, FloatSerializer.INSTANCE, null);
                        // -1 has all 32 bits set, which marks elements 0 to 31 as read. Together
                        // with bitMask2 = 1, these are exactly the values the constructor
                        // requires.
                        bitMask1 = -1;
                        bitMask2 = 1;
                    } else {
                        // General path: read indices until -1 signals the end. Elements may come
                        // in any order, and repeats overwrite the earlier value.
                        while (cont) {
                            int index = compositeDecoder.decodeElementIndex(descriptor);
                            switch (index) {
                                // End of input for this structure. Any element not seen leaves a
                                // clear bit that the constructor will reject.
                                case -1:
                                    cont = false;
                                    break;
                                case 0:
                                    // The previous value is passed in, so a repeated index
                                    // replaces the earlier read, and setting the bit again is
                                    // harmless.
                                    kind = (MediaKind2) compositeDecoder.decodeSerializableElement(descriptor, 0, MediaKind2.Serializer.INSTANCE, kind);
                                    bitMask1 |= 0x00000001;
                                    break;
                                case 1:
                                    ssrc = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, ssrc);
                                    bitMask1 |= 0x00000002;
                                    break;
                                case 2:
                                    trackId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, trackId);
                                    bitMask1 |= 0x00000004;
                                    break;
                                case 3:
                                    transportId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, transportId);
                                    bitMask1 |= 0x00000008;
                                    break;
                                case 4:
                                    codecId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, codecId);
                                    bitMask1 |= 0x00000010;
                                    break;
                                case 5:
                                    mediaType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, mediaType);
                                    bitMask1 |= 0x00000020;
                                    break;
                                case 6:
                                    jitter = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, jitter);
                                    bitMask1 |= 0x00000040;
                                    break;
                                case 7:
                                    packetsLost = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, packetsLost);
                                    bitMask1 |= 0x00000080;
                                    break;
                                case 8:
                                    packetsReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, packetsReceived);
                                    bitMask1 |= 0x00000100;
                                    break;
                                case 9:
                                    lastPacketReceivedTimestamp = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, lastPacketReceivedTimestamp);
                                    bitMask1 |= 0x00000200;
                                    break;
                                case 10:
                                    jitterBufferDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, jitterBufferDelay);
                                    bitMask1 |= 0x00000400;
                                    break;
                                case 11:
                                    jitterBufferEmittedCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, jitterBufferEmittedCount);
                                    bitMask1 |= 0x00000800;
                                    break;
                                case 12:
                                    bytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, bytesReceived);
                                    bitMask1 |= 0x00001000;
                                    break;
                                case 13:
                                    headerBytesReceived = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, headerBytesReceived);
                                    bitMask1 |= 0x00002000;
                                    break;
                                case 14:
                                    nackCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, nackCount);
                                    bitMask1 |= 0x00004000;
                                    break;
                                case 15:
                                    framesReceived = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, framesReceived);
                                    // Bit 15 marks framesReceived here, whereas in the audio masks
                                    // it marks remoteId.
                                    bitMask1 |= 0x00008000;
                                    break;
                                case 16:
                                    frameWidth = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, frameWidth);
                                    bitMask1 |= 0x00010000;
                                    break;
                                case 17:
                                    frameHeight = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, frameHeight);
                                    bitMask1 |= 0x00020000;
                                    break;
                                case 18:
                                    framesPerSecond = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, FloatSerializer.INSTANCE, framesPerSecond);
                                    bitMask1 |= 0x00040000;
                                    break;
                                case 19:
                                    framesDecoded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, framesDecoded);
                                    bitMask1 |= 0x00080000;
                                    break;
                                case 20:
                                    keyFramesDecoded = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, keyFramesDecoded);
                                    bitMask1 |= 0x00100000;
                                    break;
                                case 21:
                                    framesDropped = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, framesDropped);
                                    bitMask1 |= 0x00200000;
                                    break;
                                case 22:
                                    totalDecodeTime = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, FloatSerializer.INSTANCE, totalDecodeTime);
                                    bitMask1 |= 0x00400000;
                                    break;
                                case 23:
                                    totalProcessingDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, FloatSerializer.INSTANCE, totalProcessingDelay);
                                    bitMask1 |= 0x00800000;
                                    break;
                                case 24:
                                    totalAssemblyTime = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, FloatSerializer.INSTANCE, totalAssemblyTime);
                                    bitMask1 |= 0x01000000;
                                    break;
                                case 25:
                                    framesAssembledFromMultiplePackets = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, framesAssembledFromMultiplePackets);
                                    bitMask1 |= 0x02000000;
                                    break;
                                case 26:
                                    totalInterFrameDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, FloatSerializer.INSTANCE, totalInterFrameDelay);
                                    bitMask1 |= 0x04000000;
                                    break;
                                case 27:
                                    totalSquaredInterFrameDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, totalSquaredInterFrameDelay);
                                    bitMask1 |= 0x08000000;
                                    break;
                                case 28:
                                    decoderImplementation = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, decoderImplementation);
                                    bitMask1 |= 0x10000000;
                                    break;
                                case 29:
                                    firCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, firCount);
                                    bitMask1 |= 0x20000000;
                                    break;
                                case 30:
                                    pliCount = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, pliCount);
                                    bitMask1 |= 0x40000000;
                                    break;
                                case 31:
                                    qpSum = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, qpSum);
                                    // 0x80000000 is the sign bit. Once it is set bitMask1 is
                                    // negative, and it reaches exactly -1 only when all 32 low
                                    // elements have been seen.
                                    bitMask1 |= 0x80000000;
                                    break;
                                case 32:
                                    minPlayoutDelay = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 32, FloatSerializer.INSTANCE, minPlayoutDelay);
                                    // Element 32 is the only element tracked in bitMask2.
                                    bitMask2 |= 0x00000001;
                                    break;
                                // Any other index ends decoding with an exception before
                                // endStructure runs.
                                default:
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    // Finishes the structure after the last element and before the required-field
                    // check, so a missing element is reported only after the format has closed the
                    // structure.
                    compositeDecoder.endStructure(descriptor);

                    // Both masks go to the constructor, which throws unless bitMask1 is -1 and bit
                    // 0 of bitMask2 is set.
                    return new VideoInboundMediaStatsData(bitMask1, bitMask2, kind, ssrc, trackId, transportId, codecId,
                        mediaType, jitter, packetsLost, packetsReceived, lastPacketReceivedTimestamp, jitterBufferDelay,
                        jitterBufferEmittedCount, bytesReceived, headerBytesReceived, nackCount, framesReceived,
                        frameWidth, frameHeight, framesPerSecond, framesDecoded, keyFramesDecoded, framesDropped,
                        totalDecodeTime, totalProcessingDelay, totalAssemblyTime, framesAssembledFromMultiplePackets,
                        totalInterFrameDelay, totalSquaredInterFrameDelay, decoderImplementation, firCount, pliCount,
                        qpSum, minPlayoutDelay);
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    VideoInboundMediaStatsData data = (VideoInboundMediaStatsData) value;

                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(data, "value");

                    SerialDescriptor descriptor = getDescriptor();
                    // Each element below is written with the index and serializer that deserialize
                    // expects, which keeps the two directions compatible.
                    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

                    // kind uses the non-nullable call. The other 32 elements use the nullable call
                    // and may write explicit nulls, which decode back to null and still set their
                    // bits.
                    compositeEncoder.encodeSerializableElement(descriptor, 0, MediaKind2.Serializer.INSTANCE, data.kind);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, data.ssrc);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data.trackId);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, data.transportId);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, data.codecId);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.mediaType);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, data.jitter);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, data.packetsLost);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, data.packetsReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, data.lastPacketReceivedTimestamp);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, data.jitterBufferDelay);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, data.jitterBufferEmittedCount);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, data.bytesReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, data.headerBytesReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, data.nackCount);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, data.framesReceived);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, data.frameWidth);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, data.frameHeight);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 18, FloatSerializer.INSTANCE, data.framesPerSecond);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, data.framesDecoded);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, data.keyFramesDecoded);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, data.framesDropped);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 22, FloatSerializer.INSTANCE, data.totalDecodeTime);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 23, FloatSerializer.INSTANCE, data.totalProcessingDelay);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 24, FloatSerializer.INSTANCE, data.totalAssemblyTime);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, data.framesAssembledFromMultiplePackets);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 26, FloatSerializer.INSTANCE, data.totalInterFrameDelay);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, data.totalSquaredInterFrameDelay);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, data.decoderImplementation);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, data.firCount);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, data.pliCount);
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, data.qpSum);
                    // Element 32 is written last, matching its position in the descriptor and its
                    // separate bit in the second mask on decode.
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 32, FloatSerializer.INSTANCE, data.minPlayoutDelay);

                    // Closes the structure opened at the start. All 33 elements are written before
                    // it.
                    compositeEncoder.endStructure(descriptor);
                }
            }

            public static final class VideoInboundMediaStatsDataCompanion {
                /**
                 * Returns the shared INSTANCE, so repeated calls get the same serializer object.
                 */
                public final KSerializer<VideoInboundMediaStatsData> serializer() {
                    return VideoInboundMediaStatsDataSerializer.INSTANCE;
                }
            }
        }
    }
}
