/*
 * Holds one stats record made of an id, a timestampUs value and a nested RtcIceCandidateStatsData
 * payload, with value-based equals, hashCode and toString. Only the nested payload is
 * serializable. Its kotlinx.serialization serializer maps twelve nullable fields to element
 * indices 0 through 11, and the descriptor, childSerializers, serialize, deserialize and the mask
 * constructor all share that fixed order. Decoding records each index it sees as one bit of an int
 * mask. The constructor rejects any mask that lacks one of the twelve bits, so every key must
 * appear in the input even when its value is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RtcIceCandidateStats {
    /**
     * Payload with the twelve candidate fields. hashCode dereferences it, so it must be non-null
     * before hashing, while equals tolerates null through Intrinsics.areEqual.
     */
    public final RtcIceCandidateStatsData data;
    /**
     * Like data, this must be non-null before hashCode is called, because its hashCode is invoked
     * directly.
     */
    public final String id;
    /**
     * equals compares this with Double.compare, so two NaN timestamps count as equal and 0.0
     * differs from -0.0.
     */
    public final double timestampUs;

    /**
     * Stores the three arguments as given, with no null checks.
     */
    public RtcIceCandidateStats(String id, double timestampUs, RtcIceCandidateStatsData data) {
        this.id = id;
        this.timestampUs = timestampUs;
        this.data = data;
    }

    /**
     * Value holder whose fields are all nullable wrappers; decoding goes through the nested
     * serializer and the mask constructor, which demands that every key be present.
     */
    @Serializable
    public static final class RtcIceCandidateStatsData {
        public static final Companion Companion = new Companion();
        /**
         * Every field is a nullable reference type, so an explicit null in the input is stored as
         * null rather than replaced by a default.
         */
        public final String address;
        public final String candidateType;
        public final String ip;
        public final Boolean isRemote;
        public final String networkAdapterType;
        public final String networkType;
        /**
         * Integer rather than int, so a null port or priority survives decoding and round-trips
         * through serialize.
         */
        public final Integer port;
        public final Integer priority;
        public final String protocol;
        public final String transportId;
        public final String url;
        public final Boolean vpn;

        /**
         * Singleton serializer whose element order (address, candidateType, ip, isRemote,
         * networkAdapterType, networkType, port, priority, protocol, transportId, url, vpn) must
         * stay identical across the descriptor, childSerializers, serialize and deserialize;
         * reordering one without the others binds values to the wrong fields.
         */
        public static final class RtcIceCandidateStatsDataSerializer implements GeneratedSerializer<RtcIceCandidateStatsData> {
            public static final RtcIceCandidateStatsDataSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The instance is created first so the descriptor can take it as its owning
                // serializer; only then are the twelve element names registered.
                RtcIceCandidateStatsDataSerializer serializer = new RtcIceCandidateStatsDataSerializer();
                INSTANCE = serializer;
                // Declares twelve elements, which fixes the width of the seen-bit mask at 2^12 - 1
                // = 4095.
                PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                        "fm.here.webrtc.rtc.stats.data.RtcIceCandidateStats.RtcIceCandidateStatsData",
                        serializer, 12);
                // The false flag marks each element as non-optional, which is why a missing key
                // fails decoding even though its value may be null.
                descriptor2.addElement("address", false);
                descriptor2.addElement("candidateType", false);
                descriptor2.addElement("ip", false);
                descriptor2.addElement("isRemote", false);
                descriptor2.addElement("networkAdapterType", false);
                descriptor2.addElement("networkType", false);
                descriptor2.addElement("port", false);
                descriptor2.addElement("priority", false);
                descriptor2.addElement("protocol", false);
                descriptor2.addElement("transportId", false);
                descriptor2.addElement("url", false);
                descriptor2.addElement("vpn", false);
                descriptor = descriptor2;
            }

            /**
             * Returns one nullable serializer per element in index order, so the format knows each
             * field's type and that an explicit null is accepted.
             */
            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new KSerializer<?>[]{
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(intSerializer),
                        BuiltinSerializersKt.getNullable(intSerializer),
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(stringSerializer),
                        BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
                };
            }

            /**
             * Reads one structure and passes every value plus the seen mask to the mask
             * constructor, which throws MissingFieldException if any of the twelve keys never
             * appeared; an index outside 0 to 11 raises UnknownFieldException.
             */
            @Override
            public RtcIceCandidateStatsData deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // The decoder returns true only when it promises all elements in index order,
                // which lets the method skip the index loop.
                boolean sequentially = beginStructure.decodeSequentially();
                // The local names follow no pattern: str4 holds address, str7 candidateType, str6
                // ip, bool isRemote, str5 networkAdapterType, str9 networkType, num port, num2
                // priority, str3 protocol, str8 transportId, str2 url and bool2 vpn; the
                // constructor call below relies on this mapping.
                Integer num = null;
                Integer num2 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                Boolean bool = null;
                Boolean bool2 = null;
                // z keeps the index loop running; i gathers one bit per decoded element, with bit
                // n equal to 1 << n.
                boolean z = true;
                int i = 0;
                // In sequential mode each read passes null as previousValue, since nothing has
                // been decoded yet.
                if (sequentially) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    String str10 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                    String str11 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                    String str12 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                    Boolean bool3 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
                    String str13 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                    String str14 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    Integer num4 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
                    Integer num5 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                    String str15 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                    Boolean bool4 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, null);
                    num2 = num5;
                    num = num4;
                    bool2 = bool4;
                    str8 = str15;
                    str6 = str12;
                    str7 = str11;
                    str4 = str10;
                    str9 = str14;
                    str5 = str13;
                    bool = bool3;
                    // All twelve elements were read, so all twelve bits are set: 1 + 2 + ... +
                    // 2048 = 4095.
                    i = 4095;
                } else {
                    while (z) {
                        // A value of -1 marks the end of the structure; any other value selects
                        // the field to fill.
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                        switch (decodeElementIndex) {
                            case -1:
                                // Example: input holding every key except vpn ends here with i =
                                // 4095 - 2048 = 2047, and the constructor then throws because 2047
                                // & 4095 is not 4095.
                                z = false;
                                break;
                            case 0:
                                // The current value is passed as previousValue; for a repeated key
                                // the later read replaces the earlier one, and OR-ing the same bit
                                // leaves the mask unchanged.
                                str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
                                i |= 1;
                                break;
                            case 1:
                                str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str7);
                                i |= 2;
                                break;
                            case 2:
                                str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str6);
                                i |= 4;
                                break;
                            case 3:
                                bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool);
                                i |= 8;
                                break;
                            case 4:
                                str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                                i |= 16;
                                break;
                            case 5:
                                str9 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str9);
                                i |= 32;
                                break;
                            case 6:
                                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num);
                                i |= 64;
                                break;
                            case 7:
                                num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num2);
                                i |= 128;
                                break;
                            case 8:
                                str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str3);
                                i |= 256;
                                break;
                            case 9:
                                str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str8);
                                i |= 512;
                                break;
                            case 10:
                                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str2);
                                i |= 1024;
                                break;
                            case 11:
                                bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, bool2);
                                i |= 2048;
                                break;
                            default:
                                // Reached for any index the descriptor does not declare.
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                // endStructure must come after the last read and before the object is built, so
                // the decoder can close the structure it opened.
                beginStructure.endStructure(serialDescriptor);
                // The arguments follow element order 0 to 11, using the local mapping noted above.
                return new RtcIceCandidateStatsData(i, str4, str7, str6, bool, str5, str9, num, num2, str3, str8, str2, bool2);
            }

            /**
             * Returns the shared static descriptor built in the static block.
             */
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes each of the twelve elements in index order, passing null values through to
             * the encoder, and closes the structure it opened.
             */
            @Override
            public void serialize(Encoder encoder, RtcIceCandidateStatsData rtcIceCandidateStatsData) {
                PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, rtcIceCandidateStatsData.address);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, rtcIceCandidateStatsData.candidateType);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, rtcIceCandidateStatsData.ip);
                // The same serializer instance serves both Boolean elements, isRemote at index 3
                // and vpn at index 11.
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, rtcIceCandidateStatsData.isRemote);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, rtcIceCandidateStatsData.networkAdapterType);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, rtcIceCandidateStatsData.networkType);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, rtcIceCandidateStatsData.port);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, intSerializer, rtcIceCandidateStatsData.priority);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, rtcIceCandidateStatsData.protocol);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, rtcIceCandidateStatsData.transportId);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, rtcIceCandidateStatsData.url);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, booleanSerializer, rtcIceCandidateStatsData.vpn);
                beginStructure.endStructure(serialDescriptor);
            }

            /**
             * Returns the shared empty array because the payload class takes no type parameters.
             */
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Gives callers access to the generated serializer singleton through the static Companion
         * field.
         */
        public static final class Companion {
            public final KSerializer<RtcIceCandidateStatsData> serializer() {
                return RtcIceCandidateStatsDataSerializer.INSTANCE;
            }
        }

        /**
         * deserialize calls this with a mask in which bit n means element n was read. Example: a
         * mask of 4095 passes, while 4094 (address absent) fails, because 4094 & 4095 = 4094.
         */
        public RtcIceCandidateStatsData(int seen1, String address, String candidateType, String ip, Boolean isRemote, String networkAdapterType, String networkType, Integer port, Integer priority, String protocol, String transportId, String url, Boolean vpn) {
            // All twelve fields must have been present in the input
            if (4095 != (seen1 & 4095)) {
                // The helper throws, so the assignments below run only when bits 0 to 11 are all
                // set.
                PluginExceptionsKt.throwMissingFieldException(seen1, 4095, RtcIceCandidateStatsDataSerializer.descriptor);
            }
            this.address = address;
            this.candidateType = candidateType;
            this.ip = ip;
            this.isRemote = isRemote;
            this.networkAdapterType = networkAdapterType;
            this.networkType = networkType;
            this.port = port;
            this.priority = priority;
            this.protocol = protocol;
            this.transportId = transportId;
            this.url = url;
            this.vpn = vpn;
        }

        /**
         * Compares all twelve fields with null-safe equality, so two instances with the same
         * fields null and the rest equal are equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RtcIceCandidateStatsData)) {
                return false;
            }
            RtcIceCandidateStatsData rtcIceCandidateStatsData = (RtcIceCandidateStatsData) obj;
            return Intrinsics.areEqual(this.address, rtcIceCandidateStatsData.address) && Intrinsics.areEqual(this.candidateType, rtcIceCandidateStatsData.candidateType) && Intrinsics.areEqual(this.ip, rtcIceCandidateStatsData.ip) && Intrinsics.areEqual(this.isRemote, rtcIceCandidateStatsData.isRemote) && Intrinsics.areEqual(this.networkAdapterType, rtcIceCandidateStatsData.networkAdapterType) && Intrinsics.areEqual(this.networkType, rtcIceCandidateStatsData.networkType) && Intrinsics.areEqual(this.port, rtcIceCandidateStatsData.port) && Intrinsics.areEqual(this.priority, rtcIceCandidateStatsData.priority) && Intrinsics.areEqual(this.protocol, rtcIceCandidateStatsData.protocol) && Intrinsics.areEqual(this.transportId, rtcIceCandidateStatsData.transportId) && Intrinsics.areEqual(this.url, rtcIceCandidateStatsData.url) && Intrinsics.areEqual(this.vpn, rtcIceCandidateStatsData.vpn);
        }

        public int hashCode() {
            // Null fields contribute 0 and the fields are folded left to right as h = h * 31 +
            // next, so an all-null instance hashes to 0 and field order affects the result.
            int hashCode = this.address == null ? 0 : this.address.hashCode();
            int hashCode2 = this.candidateType == null ? 0 : this.candidateType.hashCode();
            int hashCode3 = this.ip == null ? 0 : this.ip.hashCode();
            int hashCode4 = this.isRemote == null ? 0 : this.isRemote.hashCode();
            int hashCode5 = this.networkAdapterType == null ? 0 : this.networkAdapterType.hashCode();
            int hashCode6 = this.networkType == null ? 0 : this.networkType.hashCode();
            int hashCode7 = this.port == null ? 0 : this.port.hashCode();
            int hashCode8 = this.priority == null ? 0 : this.priority.hashCode();
            int hashCode9 = this.protocol == null ? 0 : this.protocol.hashCode();
            return (((((((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + (this.transportId == null ? 0 : this.transportId.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + (this.vpn == null ? 0 : this.vpn.hashCode());
        }

        /**
         * Builds the text by string concatenation, so null fields print as the word null.
         */
        public String toString() {
            String str = this.address;
            String str2 = this.candidateType;
            String str3 = this.ip;
            Boolean bool = this.isRemote;
            String str4 = this.networkAdapterType;
            String str5 = this.networkType;
            Integer num = this.port;
            Integer num2 = this.priority;
            String str6 = this.protocol;
            String str7 = this.transportId;
            String str8 = this.url;
            Boolean bool2 = this.vpn;
            return "RtcIceCandidateStatsData(address=" + str + ", candidateType=" + str2 + ", ip=" + str3 + ", isRemote=" + bool + ", networkAdapterType=" + str4 + ", networkType=" + str5 + ", port=" + num + ", priority=" + num2 + ", protocol=" + str6 + ", transportId=" + str7 + ", url=" + str8 + ", vpn=" + bool2 + ")";
        }
    }

    /**
     * Null-safe on id and data; the timestamp uses Double.compare, which matches hashCode's use of
     * doubleToLongBits.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RtcIceCandidateStats)) {
            return false;
        }
        RtcIceCandidateStats rtcIceCandidateStats = (RtcIceCandidateStats) obj;
        return Intrinsics.areEqual(this.id, rtcIceCandidateStats.id) && Double.compare(this.timestampUs, rtcIceCandidateStats.timestampUs) == 0 && Intrinsics.areEqual(this.data, rtcIceCandidateStats.data);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit pattern of the timestamp into 32 bits by XOR of its two halves; id and
        // data are dereferenced directly and throw NullPointerException if null.
        long doubleToLongBits = Double.doubleToLongBits(this.timestampUs);
        return (((this.id.hashCode() * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + this.data.hashCode();
    }

    @Override
    public String toString() {
        // Embeds data.toString(), so the nested fields appear inline in the result.
        return "RtcIceCandidateStats(id=" + this.id + ", timestampUs=" + this.timestampUs + ", data=" + this.data + ")";
    }
}
