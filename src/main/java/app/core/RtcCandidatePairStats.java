/*
 * Holds one set of candidate-pair statistics: a string id, a double timestamp and a nested record
 * of 21 connection fields, each class with value-style equals, hashCode and toString. The nested
 * record is read and written through a hand-written kotlinx.serialization GeneratedSerializer that
 * its Companion exposes. The descriptor, the child serializer array, the element indices used in
 * serialize and deserialize, and the bit positions of the seen-fields mask all follow one shared 0
 * to 20 ordering. Decoding gathers a mask of the elements it saw and passes it to the mask-taking
 * constructor, which refuses the record unless all 21 bits are set. The outer holder has no
 * serializer of its own, and its equality and hash include the nested record's.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder that pairs an id and a timestamp with one decoded data record; all three fields
 * are final and set once in the constructor.
 */
public final class RtcCandidatePairStats {
    public final String id;
    /**
     * A primitive double, so it can never be null; equals and hashCode compare it by its bit
     * pattern rather than with ==.
     */
    public final double timestampUs;
    /**
     * Non-null, enforced by the constructor; this is where outer equality and hashing reach into
     * the 21 nested fields.
     */
    public final RtcCandidatePairStatsData data;

    /**
     * Rejects a null id or data through checkNotNullParameter, which throws before any field is
     * assigned; timestampUs needs no check because it is primitive.
     */
    public RtcCandidatePairStats(String id, double timestampUs, RtcCandidatePairStatsData data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.timestampUs = timestampUs;
        this.data = data;
    }

    /**
     * Record whose elements keep a fixed index order: transportId is 0 and writable is 20, in
     * declaration order. Any field added, removed or moved must change the descriptor,
     * childSerializers, serialize, both deserialize branches and the 21-bit mask together.
     */
    @Serializable
    public static final class RtcCandidatePairStatsData {
        /**
         * Entry point that kotlinx.serialization looks up for this type; it returns the shared
         * serializer singleton.
         */
        public static final Companion Companion = new Companion();
        /**
         * The first four fields are decoded with a non-nullable string serializer, so a
         * well-formed input always supplies a string for them.
         */
        public final String transportId;
        public final String localCandidateId;
        public final String remoteCandidateId;
        public final String state;
        /**
         * Kept as text rather than a number, and nullable: an explicit null in the input is
         * accepted and stored as null.
         */
        public final String availableOutgoingBitrate;
        /**
         * Counters are boxed Integer so that null can stand for a value the input gave as null.
         * They are compared with equals, never by reference.
         */
        public final Integer bytesDiscardedOnSend;
        public final Integer bytesReceived;
        public final Integer bytesSent;
        public final Integer consentRequestsSent;
        /**
         * Both round-trip values are boxed Double; in equals, Double.equals treats two NaN values
         * as equal and tells 0.0 from -0.0.
         */
        public final Double currentRoundTripTime;
        public final Boolean nominated;
        public final Integer packetsDiscardedOnSend;
        public final Integer packetsReceived;
        public final Integer packetsSent;
        public final String priority;
        public final Integer requestsReceived;
        public final Integer requestsSent;
        public final Integer responsesReceived;
        public final Integer responsesSent;
        public final Double totalRoundTripTime;
        public final Boolean writable;

        /**
         * Compares all 21 fields in declaration order and returns false at the first difference.
         * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
         * field matches only another null.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RtcCandidatePairStatsData)) {
                return false;
            }
            RtcCandidatePairStatsData rtcCandidatePairStatsData = (RtcCandidatePairStatsData) obj;
            if (!Intrinsics.areEqual(this.transportId, rtcCandidatePairStatsData.transportId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.localCandidateId, rtcCandidatePairStatsData.localCandidateId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remoteCandidateId, rtcCandidatePairStatsData.remoteCandidateId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.state, rtcCandidatePairStatsData.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableOutgoingBitrate, rtcCandidatePairStatsData.availableOutgoingBitrate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bytesDiscardedOnSend, rtcCandidatePairStatsData.bytesDiscardedOnSend)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bytesReceived, rtcCandidatePairStatsData.bytesReceived)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bytesSent, rtcCandidatePairStatsData.bytesSent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.consentRequestsSent, rtcCandidatePairStatsData.consentRequestsSent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentRoundTripTime, rtcCandidatePairStatsData.currentRoundTripTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nominated, rtcCandidatePairStatsData.nominated)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packetsDiscardedOnSend, rtcCandidatePairStatsData.packetsDiscardedOnSend)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packetsReceived, rtcCandidatePairStatsData.packetsReceived)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packetsSent, rtcCandidatePairStatsData.packetsSent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priority, rtcCandidatePairStatsData.priority)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestsReceived, rtcCandidatePairStatsData.requestsReceived)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestsSent, rtcCandidatePairStatsData.requestsSent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.responsesReceived, rtcCandidatePairStatsData.responsesReceived)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.responsesSent, rtcCandidatePairStatsData.responsesSent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalRoundTripTime, rtcCandidatePairStatsData.totalRoundTripTime)) {
                return false;
            }
            // The last field decides the result directly, so its comparison is returned instead of
            // being tested.
            return Intrinsics.areEqual(this.writable, rtcCandidatePairStatsData.writable);
        }

        /**
         * Uses the usual multiply-by-31 chain over the same 21 fields that equals compares, so
         * equal records produce equal hashes. Each nullable field adds 0 when null before the
         * running total is multiplied by 31.
         */
        public final int hashCode() {
            // transportId's hash is taken directly, so this relies on transportId being non-null.
            // The same holds for the other three fields hashed through Hashing.mix, which
            // are the ones read without getNullable.
            int result = this.transportId.hashCode() * 31;
            result = Hashing.mix(this.localCandidateId, result, 31);
            result = Hashing.mix(this.remoteCandidateId, result, 31);
            result = Hashing.mix(this.state, result, 31);
            // From here on the null-safe form is used, because these seventeen fields may hold
            // null after decoding.
            result = (result + (this.availableOutgoingBitrate == null ? 0 : this.availableOutgoingBitrate.hashCode())) * 31;
            result = (result + (this.bytesDiscardedOnSend == null ? 0 : this.bytesDiscardedOnSend.hashCode())) * 31;
            result = (result + (this.bytesReceived == null ? 0 : this.bytesReceived.hashCode())) * 31;
            result = (result + (this.bytesSent == null ? 0 : this.bytesSent.hashCode())) * 31;
            result = (result + (this.consentRequestsSent == null ? 0 : this.consentRequestsSent.hashCode())) * 31;
            result = (result + (this.currentRoundTripTime == null ? 0 : this.currentRoundTripTime.hashCode())) * 31;
            result = (result + (this.nominated == null ? 0 : this.nominated.hashCode())) * 31;
            result = (result + (this.packetsDiscardedOnSend == null ? 0 : this.packetsDiscardedOnSend.hashCode())) * 31;
            result = (result + (this.packetsReceived == null ? 0 : this.packetsReceived.hashCode())) * 31;
            result = (result + (this.packetsSent == null ? 0 : this.packetsSent.hashCode())) * 31;
            result = (result + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
            result = (result + (this.requestsReceived == null ? 0 : this.requestsReceived.hashCode())) * 31;
            result = (result + (this.requestsSent == null ? 0 : this.requestsSent.hashCode())) * 31;
            result = (result + (this.responsesReceived == null ? 0 : this.responsesReceived.hashCode())) * 31;
            result = (result + (this.responsesSent == null ? 0 : this.responsesSent.hashCode())) * 31;
            result = (result + (this.totalRoundTripTime == null ? 0 : this.totalRoundTripTime.hashCode())) * 31;
            // The last term is added without a final multiplication by 31, which ends the chain.
            Boolean bool = this.writable;
            return result + (bool != null ? bool.hashCode() : 0);
        }

        /**
         * Prints every field in declaration order; null fields show as the text null through
         * string concatenation.
         */
        public final String toString() {
            return "RtcCandidatePairStatsData(transportId=" + this.transportId + ", localCandidateId=" + this.localCandidateId + ", remoteCandidateId=" + this.remoteCandidateId + ", state=" + this.state + ", availableOutgoingBitrate=" + this.availableOutgoingBitrate + ", bytesDiscardedOnSend=" + this.bytesDiscardedOnSend + ", bytesReceived=" + this.bytesReceived + ", bytesSent=" + this.bytesSent + ", consentRequestsSent=" + this.consentRequestsSent + ", currentRoundTripTime=" + this.currentRoundTripTime + ", nominated=" + this.nominated + ", packetsDiscardedOnSend=" + this.packetsDiscardedOnSend + ", packetsReceived=" + this.packetsReceived + ", packetsSent=" + this.packetsSent + ", priority=" + this.priority + ", requestsReceived=" + this.requestsReceived + ", requestsSent=" + this.requestsSent + ", responsesReceived=" + this.responsesReceived + ", responsesSent=" + this.responsesSent + ", totalRoundTripTime=" + this.totalRoundTripTime + ", writable=" + this.writable + ")";
        }

        /**
         * Only the serializer's deserialize calls this, passing a bitmask in which bit i is set
         * once element i was read. The constant 2097151 is 2^21 - 1, the 21 low bits. For example,
         * input that lacks state leaves bit 3 clear, so the mask is 2097151 - 8 = 2097143, the
         * test fails and construction stops.
         */
        public RtcCandidatePairStatsData(int seenFields, String transportId, String localCandidateId, String remoteCandidateId, String state, String availableOutgoingBitrate, Integer bytesDiscardedOnSend, Integer bytesReceived, Integer bytesSent, Integer consentRequestsSent, Double currentRoundTripTime, Boolean nominated, Integer packetsDiscardedOnSend, Integer packetsReceived, Integer packetsSent, String priority, Integer requestsReceived, Integer requestsSent, Integer responsesReceived, Integer responsesSent, Double totalRoundTripTime, Boolean writable) {
            // every one of the 21 fields is required
            if (2097151 != (seenFields & 2097151)) {
                // throwMissingFieldException uses the mask, the required mask and the descriptor
                // to name the missing elements in the exception it throws.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 2097151, RtcCandidatePairStatsDataSerializer.descriptor);
                // Unreachable when the helper throws. It ends the branch abruptly so that Java's
                // definite-assignment rules accept the final fields assigned below.
                throw null;
            }
            // The values are stored exactly as decoded; no null checks or copies happen here, so
            // the serializer decides what can reach these fields.
            this.transportId = transportId;
            this.localCandidateId = localCandidateId;
            this.remoteCandidateId = remoteCandidateId;
            this.state = state;
            this.availableOutgoingBitrate = availableOutgoingBitrate;
            this.bytesDiscardedOnSend = bytesDiscardedOnSend;
            this.bytesReceived = bytesReceived;
            this.bytesSent = bytesSent;
            this.consentRequestsSent = consentRequestsSent;
            this.currentRoundTripTime = currentRoundTripTime;
            this.nominated = nominated;
            this.packetsDiscardedOnSend = packetsDiscardedOnSend;
            this.packetsReceived = packetsReceived;
            this.packetsSent = packetsSent;
            this.priority = priority;
            this.requestsReceived = requestsReceived;
            this.requestsSent = requestsSent;
            this.responsesReceived = responsesReceived;
            this.responsesSent = responsesSent;
            this.totalRoundTripTime = totalRoundTripTime;
            this.writable = writable;
        }

        /**
         * Stateless serializer that turns the record into a structure of 21 named elements and
         * back. All state lives in the static descriptor, so the single instance can be shared.
         */
        public static final class RtcCandidatePairStatsDataSerializer implements GeneratedSerializer {
            /**
             * Created before the static block runs, because the descriptor constructor below
             * receives this instance.
             */
            public static final RtcCandidatePairStatsDataSerializer instance = new RtcCandidatePairStatsDataSerializer();
            /**
             * Assigned once in the static initializer; serialize, deserialize, getDescriptor and
             * the constructor's missing-field report all read it.
             */
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The first argument is the serial name that formats see for this type; the last
                // argument, 21, must equal the number of addElement calls that follow.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.RtcCandidatePairStats.RtcCandidatePairStatsData",
                        instance, 21);
                // Element names become the keys that formats such as JSON read and write. The
                // false flag marks each element as not optional, which is why an absent key fails
                // decoding rather than taking a default.
                pluginGeneratedSerialDescriptor.addElement("transportId", false);
                pluginGeneratedSerialDescriptor.addElement("localCandidateId", false);
                pluginGeneratedSerialDescriptor.addElement("remoteCandidateId", false);
                pluginGeneratedSerialDescriptor.addElement("state", false);
                pluginGeneratedSerialDescriptor.addElement("availableOutgoingBitrate", false);
                pluginGeneratedSerialDescriptor.addElement("bytesDiscardedOnSend", false);
                pluginGeneratedSerialDescriptor.addElement("bytesReceived", false);
                pluginGeneratedSerialDescriptor.addElement("bytesSent", false);
                pluginGeneratedSerialDescriptor.addElement("consentRequestsSent", false);
                pluginGeneratedSerialDescriptor.addElement("currentRoundTripTime", false);
                pluginGeneratedSerialDescriptor.addElement("nominated", false);
                pluginGeneratedSerialDescriptor.addElement("packetsDiscardedOnSend", false);
                pluginGeneratedSerialDescriptor.addElement("packetsReceived", false);
                pluginGeneratedSerialDescriptor.addElement("packetsSent", false);
                pluginGeneratedSerialDescriptor.addElement("priority", false);
                pluginGeneratedSerialDescriptor.addElement("requestsReceived", false);
                pluginGeneratedSerialDescriptor.addElement("requestsSent", false);
                pluginGeneratedSerialDescriptor.addElement("responsesReceived", false);
                pluginGeneratedSerialDescriptor.addElement("responsesSent", false);
                pluginGeneratedSerialDescriptor.addElement("totalRoundTripTime", false);
                pluginGeneratedSerialDescriptor.addElement("writable", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Returns one serializer per element, in element-index order. Positions 0 to 3 use the
             * plain string serializer, and 4 to 20 are wrapped with getNullable so that they
             * accept an encoded null.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // Positions in this array line up with the descriptor indices, for example index
                // 10 is the nullable boolean for nominated and index 14 the nullable string for
                // priority.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * The record has no type parameters, so the shared empty array is returned.
             */
            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            /**
             * Writes the 21 elements in index order inside one beginStructure/endStructure pair;
             * the encoder may rely on that pairing to close the object.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                // The cast comes before the null checks, so a value of another type fails at the
                // cast and a null value is rejected by checkNotNullParameter.
                RtcCandidatePairStatsData rtcCandidatePairStatsData = (RtcCandidatePairStatsData) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(rtcCandidatePairStatsData, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                // Every element call below must go to this composite encoder, not to the outer
                // encoder, and use the same descriptor.
                CompositeEncoder encoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                // The first four fields go through encodeStringElement, which takes a non-null
                // string.
                encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, rtcCandidatePairStatsData.transportId);
                encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, rtcCandidatePairStatsData.localCandidateId);
                encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, rtcCandidatePairStatsData.remoteCandidateId);
                encoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, rtcCandidatePairStatsData.state);
                // The nullable fields use encodeNullableSerializableElement so the format can
                // write an explicit null for a null field, instead of leaving the element out.
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, rtcCandidatePairStatsData.availableOutgoingBitrate);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, rtcCandidatePairStatsData.bytesDiscardedOnSend);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, rtcCandidatePairStatsData.bytesReceived);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, rtcCandidatePairStatsData.bytesSent);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, rtcCandidatePairStatsData.consentRequestsSent);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, DoubleSerializer.INSTANCE, rtcCandidatePairStatsData.currentRoundTripTime);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, BooleanSerializer.INSTANCE, rtcCandidatePairStatsData.nominated);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, IntSerializer.INSTANCE, rtcCandidatePairStatsData.packetsDiscardedOnSend);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, IntSerializer.INSTANCE, rtcCandidatePairStatsData.packetsReceived);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, IntSerializer.INSTANCE, rtcCandidatePairStatsData.packetsSent);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, StringSerializer.INSTANCE, rtcCandidatePairStatsData.priority);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, IntSerializer.INSTANCE, rtcCandidatePairStatsData.requestsReceived);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, IntSerializer.INSTANCE, rtcCandidatePairStatsData.requestsSent);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, IntSerializer.INSTANCE, rtcCandidatePairStatsData.responsesReceived);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, IntSerializer.INSTANCE, rtcCandidatePairStatsData.responsesSent);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, DoubleSerializer.INSTANCE, rtcCandidatePairStatsData.totalRoundTripTime);
                encoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, BooleanSerializer.INSTANCE, rtcCandidatePairStatsData.writable);
                // Closes the structure after all 21 elements; leaving this out would leave the
                // encoded object unfinished.
                encoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder decoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                // decodeSequentially returns true only when the format promises that every element
                // arrives in index order; it decides which of the two reading strategies below is
                // used.
                boolean sequential = decoderBeginStructure.decodeSequentially();
                String transportId;
                String localCandidateId;
                String remoteCandidateId;
                String state;
                String availableOutgoingBitrate;
                Integer bytesDiscardedOnSend;
                Integer bytesReceived;
                Integer bytesSent;
                Integer consentRequestsSent;
                Double currentRoundTripTime;
                Boolean nominated;
                Integer packetsDiscardedOnSend;
                Integer packetsReceived;
                Integer packetsSent;
                String priority;
                Integer requestsReceived;
                // The only local initialised here; each of the others is assigned in both branches
                // below before use.
                Integer requestsSent = null;
                Integer responsesReceived;
                Integer responsesSent;
                Double totalRoundTripTime;
                Boolean writable;
                int seenFields;
                // Sequential path: each element is read by index with no loop and no presence
                // tracking.
                if (sequential) {
                    // fields arrive in declaration order, so each is read directly
                    transportId = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    localCandidateId = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    remoteCandidateId = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    state = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    availableOutgoingBitrate = (String) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, null);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    bytesDiscardedOnSend = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, intSerializer, null);
                    bytesReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, intSerializer, null);
                    bytesSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, intSerializer, null);
                    consentRequestsSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, intSerializer, null);
                    DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                    currentRoundTripTime = (Double) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, doubleSerializer, null);
                    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                    nominated = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, booleanSerializer, null);
                    packetsDiscardedOnSend = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, intSerializer, null);
                    packetsReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, intSerializer, null);
                    packetsSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, intSerializer, null);
                    priority = (String) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, stringSerializer, null);
                    requestsReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, intSerializer, null);
                    requestsSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, intSerializer, null);
                    responsesReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, intSerializer, null);
                    responsesSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, intSerializer, null);
                    totalRoundTripTime = (Double) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, doubleSerializer, null);
                    writable = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, booleanSerializer, null);
                    // Every element was read unconditionally, so the full 21-bit mask is supplied
                    // and the constructor's check always passes on this path.
                    seenFields = 2097151;
                } else {
                    // Keyed path: all locals start as null and the mask starts at 0, so any
                    // element the input never provides stays null with its bit clear.
                    boolean reading = true;
                    seenFields = 0;
                    priority = null;
                    nominated = null;
                    packetsReceived = null;
                    consentRequestsSent = null;
                    totalRoundTripTime = null;
                    responsesSent = null;
                    requestsReceived = null;
                    packetsSent = null;
                    packetsDiscardedOnSend = null;
                    currentRoundTripTime = null;
                    writable = null;
                    responsesReceived = null;
                    state = null;
                    localCandidateId = null;
                    remoteCandidateId = null;
                    transportId = null;
                    availableOutgoingBitrate = null;
                    bytesDiscardedOnSend = null;
                    bytesReceived = null;
                    bytesSent = null;
                    // read fields in whatever order the decoder yields them, recording each one seen
                    while (reading) {
                        // decodeElementIndex returns the descriptor index of the next element, or
                        // -1 once the structure has no more elements.
                        int index = decoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                        int fieldBit;
                        switch (index) {
                            // Ends the loop; continue skips the mask update at the bottom, which
                            // this case has no bit for.
                            case -1:
                                reading = false;
                                continue;
                            // Cases 0 to 14 set their own bit, 1 shifted left by the index (case 3
                            // sets 8, case 14 sets 0x4000), and continue past the shared update.
                            case 0:
                                transportId = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                                seenFields |= 1;
                                continue;
                            case 1:
                                localCandidateId = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                                seenFields |= 2;
                                continue;
                            case 2:
                                remoteCandidateId = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                                seenFields |= 4;
                                continue;
                            case 3:
                                state = decoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                                seenFields |= 8;
                                continue;
                            case 4:
                                // The current value is passed as the previous value. If a key
                                // appears twice, the later read replaces the earlier one, and the
                                // bit, already set, stays set.
                                availableOutgoingBitrate = (String) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, availableOutgoingBitrate);
                                seenFields |= 0x10;
                                continue;
                            case 5:
                                bytesDiscardedOnSend = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, bytesDiscardedOnSend);
                                seenFields |= 0x20;
                                continue;
                            case 6:
                                bytesReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, bytesReceived);
                                seenFields |= 0x40;
                                continue;
                            case 7:
                                bytesSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, bytesSent);
                                seenFields |= 0x80;
                                continue;
                            case 8:
                                consentRequestsSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, consentRequestsSent);
                                seenFields |= 0x100;
                                continue;
                            case 9:
                                currentRoundTripTime = (Double) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, DoubleSerializer.INSTANCE, currentRoundTripTime);
                                seenFields |= 0x200;
                                continue;
                            case 10:
                                nominated = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, BooleanSerializer.INSTANCE, nominated);
                                seenFields |= 0x400;
                                continue;
                            case 11:
                                packetsDiscardedOnSend = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, IntSerializer.INSTANCE, packetsDiscardedOnSend);
                                seenFields |= 0x800;
                                continue;
                            case 12:
                                packetsReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, IntSerializer.INSTANCE, packetsReceived);
                                seenFields |= 0x1000;
                                continue;
                            case 13:
                                packetsSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, IntSerializer.INSTANCE, packetsSent);
                                seenFields |= 0x2000;
                                continue;
                            case 14:
                                priority = (String) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, StringSerializer.INSTANCE, priority);
                                seenFields |= 0x4000;
                                continue;
                            case 15:
                                requestsReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, IntSerializer.INSTANCE, requestsReceived);
                                // Cases 15 to 20 store their bit in fieldBit and break to the
                                // shared update below; 32768 is 1 shifted left by 15, and so on up
                                // to 1048576 for index 20.
                                fieldBit = 32768;
                                break;
                            case 16:
                                requestsSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, IntSerializer.INSTANCE, requestsSent);
                                fieldBit = 65536;
                                break;
                            case 17:
                                responsesReceived = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, IntSerializer.INSTANCE, responsesReceived);
                                fieldBit = 131072;
                                break;
                            case 18:
                                responsesSent = (Integer) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, IntSerializer.INSTANCE, responsesSent);
                                fieldBit = 262144;
                                break;
                            case 19:
                                totalRoundTripTime = (Double) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 19, DoubleSerializer.INSTANCE, totalRoundTripTime);
                                fieldBit = 524288;
                                break;
                            case 20:
                                writable = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 20, BooleanSerializer.INSTANCE, writable);
                                fieldBit = 1048576;
                                break;
                            // Any index outside 0 to 20 that is not -1 is rejected with
                            // UnknownFieldException carrying that index.
                            default:
                                throw new UnknownFieldException(index);
                        }
                        // Reached only by the break cases 15 to 20, which adds that element's bit
                        // to the mask.
                        seenFields |= fieldBit;
                    }
                }
                // Closes the structure before construction, so the decoder finishes the input even
                // when the constructor then throws for missing elements.
                decoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
                // The arguments follow the constructor's parameter order, which matches the
                // descriptor order; swapping two of the same type would compile but store values
                // in the wrong fields.
                return new RtcCandidatePairStatsData(seenFields, transportId, localCandidateId, remoteCandidateId, state, availableOutgoingBitrate, bytesDiscardedOnSend, bytesReceived, bytesSent, consentRequestsSent, currentRoundTripTime, nominated, packetsDiscardedOnSend, packetsReceived,
                        packetsSent, priority, requestsReceived, requestsSent, responsesReceived, responsesSent, totalRoundTripTime, writable);
            }
        }

        /**
         * Holder for the static serializer lookup on the record.
         */
        public static final class Companion {
            /**
             * Always returns the same singleton instance rather than a new serializer.
             */
            public final KSerializer<RtcCandidatePairStatsData> serializer() {
                return RtcCandidatePairStatsDataSerializer.instance;
            }
        }
    }

    /**
     * Equal when the id strings match, the timestamps match under Double.compare, and the nested
     * records are equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RtcCandidatePairStats)) {
            return false;
        }
        RtcCandidatePairStats rtcCandidatePairStats = (RtcCandidatePairStats) obj;
        if (!Intrinsics.areEqual(this.id, rtcCandidatePairStats.id)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash used in hashCode.
        if (Double.compare(this.timestampUs, rtcCandidatePairStats.timestampUs) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.data, rtcCandidatePairStats.data);
    }

    /**
     * Combines the id hash, the timestamp hash and the nested record's hash in the 31-multiplier
     * pattern, so it stays consistent with equals.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.timestampUs);
        // Folding the upper and lower 32 bits of doubleToLongBits gives the same value as
        // Double.hashCode. The nested record's hash is added last without a further
        // multiplication.
        return this.data.hashCode() + (result + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
    }

    /**
     * Includes the nested record's own toString, so one call prints all 23 values.
     */
    public final String toString() {
        return "RtcCandidatePairStats(id=" + this.id + ", timestampUs=" + this.timestampUs + ", data=" + this.data + ")";
    }
}
