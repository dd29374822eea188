package app.core;

import app.core.b75;
import app.core.cl0;
import app.core.cu0;
import app.core.d32;
import app.core.e32;
import app.core.n93;
import app.core.nf6;
import app.core.nnb;
import app.core.qi6;
import app.core.qp2;
import app.core.rqc;
import app.core.wp0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds one candidate-pair stats entry: its id, timestampUs and the serializable field set in
 * data. Equality and hashing cover all three.
 */
public final class RtcCandidatePairStats {
    public final String id;
    public final double timestampUs;
    public final RtcCandidatePairStatsData data;

    public RtcCandidatePairStats(String id, double timestampUs, RtcCandidatePairStatsData data) {
        qi6.d(id, "id");
        qi6.d(data, "data");
        this.id = id;
        this.timestampUs = timestampUs;
        this.data = data;
    }

    @nnb
    public static final class RtcCandidatePairStatsData {
        public static final Companion Companion = new Companion();
        public final String transportId;
        public final String localCandidateId;
        public final String remoteCandidateId;
        public final String state;
        public final String availableOutgoingBitrate;
        public final Integer bytesDiscardedOnSend;
        public final Integer bytesReceived;
        public final Integer bytesSent;
        public final Integer consentRequestsSent;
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
         * All 21 fields are compared in descriptor order. hashCode must cover the same set so that
         * equal objects hash equally, and both lists need updating when a field is added.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RtcCandidatePairStatsData)) {
                return false;
            }
            RtcCandidatePairStatsData rtcCandidatePairStatsData = (RtcCandidatePairStatsData) obj;
            if (!qi6.a(this.transportId, rtcCandidatePairStatsData.transportId)) {
                return false;
            }
            if (!qi6.a(this.localCandidateId, rtcCandidatePairStatsData.localCandidateId)) {
                return false;
            }
            if (!qi6.a(this.remoteCandidateId, rtcCandidatePairStatsData.remoteCandidateId)) {
                return false;
            }
            if (!qi6.a(this.state, rtcCandidatePairStatsData.state)) {
                return false;
            }
            if (!qi6.a(this.availableOutgoingBitrate, rtcCandidatePairStatsData.availableOutgoingBitrate)) {
                return false;
            }
            if (!qi6.a(this.bytesDiscardedOnSend, rtcCandidatePairStatsData.bytesDiscardedOnSend)) {
                return false;
            }
            if (!qi6.a(this.bytesReceived, rtcCandidatePairStatsData.bytesReceived)) {
                return false;
            }
            if (!qi6.a(this.bytesSent, rtcCandidatePairStatsData.bytesSent)) {
                return false;
            }
            if (!qi6.a(this.consentRequestsSent, rtcCandidatePairStatsData.consentRequestsSent)) {
                return false;
            }
            if (!qi6.a(this.currentRoundTripTime, rtcCandidatePairStatsData.currentRoundTripTime)) {
                return false;
            }
            if (!qi6.a(this.nominated, rtcCandidatePairStatsData.nominated)) {
                return false;
            }
            if (!qi6.a(this.packetsDiscardedOnSend, rtcCandidatePairStatsData.packetsDiscardedOnSend)) {
                return false;
            }
            if (!qi6.a(this.packetsReceived, rtcCandidatePairStatsData.packetsReceived)) {
                return false;
            }
            if (!qi6.a(this.packetsSent, rtcCandidatePairStatsData.packetsSent)) {
                return false;
            }
            if (!qi6.a(this.priority, rtcCandidatePairStatsData.priority)) {
                return false;
            }
            if (!qi6.a(this.requestsReceived, rtcCandidatePairStatsData.requestsReceived)) {
                return false;
            }
            if (!qi6.a(this.requestsSent, rtcCandidatePairStatsData.requestsSent)) {
                return false;
            }
            if (!qi6.a(this.responsesReceived, rtcCandidatePairStatsData.responsesReceived)) {
                return false;
            }
            if (!qi6.a(this.responsesSent, rtcCandidatePairStatsData.responsesSent)) {
                return false;
            }
            if (!qi6.a(this.totalRoundTripTime, rtcCandidatePairStatsData.totalRoundTripTime)) {
                return false;
            }
            return qi6.a(this.writable, rtcCandidatePairStatsData.writable);
        }

        public final int hashCode() {
            // transportId's hash is taken directly, so this relies on transportId being non-null.
            // The same holds for the other three fields hashed through HashCodes.accumulate, which
            // are the ones read without cu0.c.
            int result = this.transportId.hashCode() * 31;
            result = HashCodes.accumulate(this.localCandidateId, result, 31);
            result = HashCodes.accumulate(this.remoteCandidateId, result, 31);
            result = HashCodes.accumulate(this.state, result, 31);
            // From here on, each nullable field adds 0 when null before the multiply by 31.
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
            Boolean bool = this.writable;
            // The last field, writable, is added without a trailing multiply.
            return result + (bool != null ? bool.hashCode() : 0);
        }

        public final String toString() {
            return "RtcCandidatePairStatsData(transportId=" + this.transportId + ", localCandidateId=" + this.localCandidateId + ", remoteCandidateId=" + this.remoteCandidateId + ", state=" + this.state + ", availableOutgoingBitrate=" + this.availableOutgoingBitrate + ", bytesDiscardedOnSend=" + this.bytesDiscardedOnSend + ", bytesReceived=" + this.bytesReceived + ", bytesSent=" + this.bytesSent + ", consentRequestsSent=" + this.consentRequestsSent + ", currentRoundTripTime=" + this.currentRoundTripTime + ", nominated=" + this.nominated + ", packetsDiscardedOnSend=" + this.packetsDiscardedOnSend + ", packetsReceived=" + this.packetsReceived + ", packetsSent=" + this.packetsSent + ", priority=" + this.priority + ", requestsReceived=" + this.requestsReceived + ", requestsSent=" + this.requestsSent + ", responsesReceived=" + this.responsesReceived + ", responsesSent=" + this.responsesSent + ", totalRoundTripTime=" + this.totalRoundTripTime + ", writable=" + this.writable + ")";
        }

        /**
         * This constructor is used by deserialize. seenFields carries one bit for each descriptor
         * index the input supplied.
         */
        public RtcCandidatePairStatsData(int seenFields, String transportId, String localCandidateId, String remoteCandidateId, String state, String availableOutgoingBitrate, Integer bytesDiscardedOnSend, Integer bytesReceived, Integer bytesSent, Integer consentRequestsSent, Double currentRoundTripTime, Boolean nominated, Integer packetsDiscardedOnSend, Integer packetsReceived, Integer packetsSent, String priority, Integer requestsReceived, Integer requestsSent, Integer responsesReceived, Integer responsesSent, Double totalRoundTripTime, Boolean writable) {
            // every one of the 21 fields is required
            if (2097151 != (seenFields & 2097151)) {
                qp2.o(seenFields, 2097151, RtcCandidatePairStatsDataSerializer.descriptor);
                // Construction never continues past a failed check, so no instance exists with an
                // unread field.
                throw null;
            }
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
         * This serializer keeps no state besides the shared descriptor, so the single instance is
         * reused for every call.
         */
        public static final class RtcCandidatePairStatsDataSerializer implements b75 {
            /**
             * This must stay above the static block. Static initializers run in text order, and
             * the block passes instance to the descriptor; moved below it, the descriptor would
             * receive null.
             */
            public static final RtcCandidatePairStatsDataSerializer instance = new RtcCandidatePairStatsDataSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The serial name string and the element count of 21 belong to the descriptor. The
                // count must match the number of entries added below and the constructor's mask.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.webrtc.rtc.stats.data.RtcCandidatePairStats.RtcCandidatePairStatsData",
                        instance, 21);
                // Entry order fixes the indices used by serialize, deserialize and
                // childSerializers, so inserting or reordering an entry shifts every later index.
                // Every entry passes false, in line with the constructor's demand for all 21 bits.
                pluginGeneratedSerialDescriptor.m("transportId", false);
                pluginGeneratedSerialDescriptor.m("localCandidateId", false);
                pluginGeneratedSerialDescriptor.m("remoteCandidateId", false);
                pluginGeneratedSerialDescriptor.m("state", false);
                pluginGeneratedSerialDescriptor.m("availableOutgoingBitrate", false);
                pluginGeneratedSerialDescriptor.m("bytesDiscardedOnSend", false);
                pluginGeneratedSerialDescriptor.m("bytesReceived", false);
                pluginGeneratedSerialDescriptor.m("bytesSent", false);
                pluginGeneratedSerialDescriptor.m("consentRequestsSent", false);
                pluginGeneratedSerialDescriptor.m("currentRoundTripTime", false);
                pluginGeneratedSerialDescriptor.m("nominated", false);
                pluginGeneratedSerialDescriptor.m("packetsDiscardedOnSend", false);
                pluginGeneratedSerialDescriptor.m("packetsReceived", false);
                pluginGeneratedSerialDescriptor.m("packetsSent", false);
                pluginGeneratedSerialDescriptor.m("priority", false);
                pluginGeneratedSerialDescriptor.m("requestsReceived", false);
                pluginGeneratedSerialDescriptor.m("requestsSent", false);
                pluginGeneratedSerialDescriptor.m("responsesReceived", false);
                pluginGeneratedSerialDescriptor.m("responsesSent", false);
                pluginGeneratedSerialDescriptor.m("totalRoundTripTime", false);
                pluginGeneratedSerialDescriptor.m("writable", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                rqc stringSerializer = rqc.a;
                nf6 intSerializer = nf6.a;
                n93 doubleSerializer = n93.a;
                wp0 booleanSerializer = wp0.a_4;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, cu0.c(stringSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(doubleSerializer), cu0.c(booleanSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(stringSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(intSerializer), cu0.c(doubleSerializer), cu0.c(booleanSerializer)};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return cl0.a;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                RtcCandidatePairStatsData rtcCandidatePairStatsData = (RtcCandidatePairStatsData) obj;
                qi6.d(encoder, "encoder");
                qi6.d(rtcCandidatePairStatsData, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                e32 encoderBeginStructure = encoder.c(pluginGeneratedSerialDescriptor);
                // Indices 0 to 3 are written with C and the rest with t, in descriptor order. Each
                // index passed here must equal that field's position in the descriptor.
                encoderBeginStructure.C(0, rtcCandidatePairStatsData.transportId, pluginGeneratedSerialDescriptor);
                encoderBeginStructure.C(1, rtcCandidatePairStatsData.localCandidateId, pluginGeneratedSerialDescriptor);
                encoderBeginStructure.C(2, rtcCandidatePairStatsData.remoteCandidateId, pluginGeneratedSerialDescriptor);
                encoderBeginStructure.C(3, rtcCandidatePairStatsData.state, pluginGeneratedSerialDescriptor);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 4, rqc.a, rtcCandidatePairStatsData.availableOutgoingBitrate);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 5, nf6.a, rtcCandidatePairStatsData.bytesDiscardedOnSend);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 6, nf6.a, rtcCandidatePairStatsData.bytesReceived);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 7, nf6.a, rtcCandidatePairStatsData.bytesSent);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 8, nf6.a, rtcCandidatePairStatsData.consentRequestsSent);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 9, n93.a, rtcCandidatePairStatsData.currentRoundTripTime);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 10, wp0.a_4, rtcCandidatePairStatsData.nominated);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 11, nf6.a, rtcCandidatePairStatsData.packetsDiscardedOnSend);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 12, nf6.a, rtcCandidatePairStatsData.packetsReceived);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 13, nf6.a, rtcCandidatePairStatsData.packetsSent);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 14, rqc.a, rtcCandidatePairStatsData.priority);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 15, nf6.a, rtcCandidatePairStatsData.requestsReceived);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 16, nf6.a, rtcCandidatePairStatsData.requestsSent);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 17, nf6.a, rtcCandidatePairStatsData.responsesReceived);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 18, nf6.a, rtcCandidatePairStatsData.responsesSent);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 19, n93.a, rtcCandidatePairStatsData.totalRoundTripTime);
                encoderBeginStructure.t(pluginGeneratedSerialDescriptor, 20, wp0.a_4, rtcCandidatePairStatsData.writable);
                encoderBeginStructure.b(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                qi6.d(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                d32 decoderBeginStructure = decoder.c(pluginGeneratedSerialDescriptor);
                boolean sequential = decoderBeginStructure.Q();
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
                Integer requestsSent = null;
                Integer responsesReceived;
                Integer responsesSent;
                Double totalRoundTripTime;
                Boolean writable;
                int seenFields;
                if (sequential) {
                    // fields arrive in declaration order, so each is read directly
                    transportId = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 0);
                    localCandidateId = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 1);
                    remoteCandidateId = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 2);
                    state = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 3);
                    rqc stringSerializer = rqc.a;
                    availableOutgoingBitrate = (String) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 4, stringSerializer, null);
                    nf6 intSerializer = nf6.a;
                    bytesDiscardedOnSend = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 5, intSerializer, null);
                    bytesReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 6, intSerializer, null);
                    bytesSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 7, intSerializer, null);
                    consentRequestsSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 8, intSerializer, null);
                    n93 doubleSerializer = n93.a;
                    currentRoundTripTime = (Double) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 9, doubleSerializer, null);
                    wp0 booleanSerializer = wp0.a_4;
                    nominated = (Boolean) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 10, booleanSerializer, null);
                    packetsDiscardedOnSend = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 11, intSerializer, null);
                    packetsReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 12, intSerializer, null);
                    packetsSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 13, intSerializer, null);
                    priority = (String) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 14, stringSerializer, null);
                    requestsReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 15, intSerializer, null);
                    requestsSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 16, intSerializer, null);
                    responsesReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 17, intSerializer, null);
                    responsesSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 18, intSerializer, null);
                    totalRoundTripTime = (Double) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 19, doubleSerializer, null);
                    writable = (Boolean) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 20, booleanSerializer, null);
                    // Every index was read in the branch above, so the full mask is set at once
                    // and the constructor check passes.
                    seenFields = 2097151;
                } else {
                    boolean reading = true;
                    // Each case below ORs in 1 << index for the field it reads. For example, index
                    // 8 gives 0x100 and index 20 gives 1048576. This pairing must match the mask
                    // checked in the constructor.
                    seenFields = 0;
                    // These nulls satisfy Java's definite-assignment rule for the constructor call
                    // below, since any field may be absent from the input. An absent field is
                    // caught by its cleared bit, not by its null value.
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
                        // An index of -1 ends the loop. Any index outside 0 to 20 is rejected with
                        // UnknownFieldException rather than skipped.
                        int index = decoderBeginStructure.P(pluginGeneratedSerialDescriptor);
                        int fieldBit;
                        switch (index) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                transportId = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 0);
                                seenFields |= 1;
                                continue;
                            case 1:
                                localCandidateId = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 1);
                                seenFields |= 2;
                                continue;
                            case 2:
                                remoteCandidateId = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 2);
                                seenFields |= 4;
                                continue;
                            case 3:
                                state = decoderBeginStructure.L(pluginGeneratedSerialDescriptor, 3);
                                seenFields |= 8;
                                continue;
                            case 4:
                                // The value read so far is handed back in. A repeated index ORs
                                // the same bit again, so a duplicate field does not trip the mask
                                // check.
                                availableOutgoingBitrate = (String) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 4, rqc.a, availableOutgoingBitrate);
                                seenFields |= 0x10;
                                continue;
                            case 5:
                                bytesDiscardedOnSend = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 5, nf6.a, bytesDiscardedOnSend);
                                seenFields |= 0x20;
                                continue;
                            case 6:
                                bytesReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 6, nf6.a, bytesReceived);
                                seenFields |= 0x40;
                                continue;
                            case 7:
                                bytesSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 7, nf6.a, bytesSent);
                                seenFields |= 0x80;
                                continue;
                            case 8:
                                consentRequestsSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 8, nf6.a, consentRequestsSent);
                                seenFields |= 0x100;
                                continue;
                            case 9:
                                currentRoundTripTime = (Double) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 9, n93.a, currentRoundTripTime);
                                seenFields |= 0x200;
                                continue;
                            case 10:
                                nominated = (Boolean) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 10, wp0.a_4, nominated);
                                seenFields |= 0x400;
                                continue;
                            case 11:
                                packetsDiscardedOnSend = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 11, nf6.a, packetsDiscardedOnSend);
                                seenFields |= 0x800;
                                continue;
                            case 12:
                                packetsReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 12, nf6.a, packetsReceived);
                                seenFields |= 0x1000;
                                continue;
                            case 13:
                                packetsSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 13, nf6.a, packetsSent);
                                seenFields |= 0x2000;
                                continue;
                            case 14:
                                priority = (String) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 14, rqc.a, priority);
                                seenFields |= 0x4000;
                                continue;
                            case 15:
                                requestsReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 15, nf6.a, requestsReceived);
                                // From this case on, the bit is stored in fieldBit and ORed after
                                // the switch. The effect is the same as the inline ORs in the
                                // earlier cases; 32768 is 1 << 15.
                                fieldBit = 32768;
                                break;
                            case 16:
                                requestsSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 16, nf6.a, requestsSent);
                                fieldBit = 65536;
                                break;
                            case 17:
                                responsesReceived = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 17, nf6.a, responsesReceived);
                                fieldBit = 131072;
                                break;
                            case 18:
                                responsesSent = (Integer) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 18, nf6.a, responsesSent);
                                fieldBit = 262144;
                                break;
                            case 19:
                                totalRoundTripTime = (Double) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 19, n93.a, totalRoundTripTime);
                                fieldBit = 524288;
                                break;
                            case 20:
                                writable = (Boolean) decoderBeginStructure.S(pluginGeneratedSerialDescriptor, 20, wp0.a_4, writable);
                                fieldBit = 1048576;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                        // This is reached only from cases 15 to 20. The earlier cases continue
                        // past it, and -1 clears reading before continuing.
                        seenFields |= fieldBit;
                    }
                }
                decoderBeginStructure.b(pluginGeneratedSerialDescriptor);
                // A field missing from the input is rejected by the constructor's mask check, not
                // by this method.
                return new RtcCandidatePairStatsData(seenFields, transportId, localCandidateId, remoteCandidateId, state, availableOutgoingBitrate, bytesDiscardedOnSend, bytesReceived, bytesSent, consentRequestsSent, currentRoundTripTime, nominated, packetsDiscardedOnSend, packetsReceived,
                        packetsSent, priority, requestsReceived, requestsSent, responsesReceived, responsesSent, totalRoundTripTime, writable);
            }
        }

        public static final class Companion {
            /**
             * This always returns the same instance that was handed to the descriptor in the
             * static block.
             */
            public final KSerializer<RtcCandidatePairStatsData> serializer() {
                return RtcCandidatePairStatsDataSerializer.instance;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RtcCandidatePairStats)) {
            return false;
        }
        RtcCandidatePairStats rtcCandidatePairStats = (RtcCandidatePairStats) obj;
        if (!qi6.a(this.id, rtcCandidatePairStats.id)) {
            return false;
        }
        // Double.compare is used rather than == so that two NaN timestamps count as equal and 0.0
        // differs from -0.0. This agrees with the doubleToLongBits hash below.
        if (Double.compare(this.timestampUs, rtcCandidatePairStats.timestampUs) != 0) {
            return false;
        }
        return qi6.a(this.data, rtcCandidatePairStats.data);
    }

    public final int hashCode() {
        // id and data are dereferenced directly, so both must be non-null here.
        int result = this.id.hashCode() * 31;
        // The 64-bit pattern is folded into an int by XORing its high and low halves, the same
        // result as Double.hashCode(timestampUs). For example, 1.0 has bits 0x3FF0000000000000,
        // which fold to 0x3FF00000.
        long doubleToLongBits = Double.doubleToLongBits(this.timestampUs);
        // The accumulation order is id, then timestamp, then data with no trailing multiply;
        // changing that order changes every hash value.
        return this.data.hashCode() + (result + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
    }

    public final String toString() {
        return "RtcCandidatePairStats(id=" + this.id + ", timestampUs=" + this.timestampUs + ", data=" + this.data + ")";
    }
}
