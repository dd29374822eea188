/*
 * Holds ten int settings for WebRTC call statistics, with value equality, a readable toString and
 * a hand-written kotlinx.serialization serializer. Serialization writes the ten fields as elements
 * 0–9 in declaration order. Deserialization accepts them in any order and records each element
 * read as one bit in a mask. It then passes that mask to a second constructor, which refuses to
 * build the object unless all ten bits are set. Companion.serializer() hands out the single
 * serializer, whose static block builds the element descriptor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class WebRtcStatsConfig {
    /**
     * This is element index 0 in the serial form and bit 1 in the deserializer's seen-field mask.
     * Each following field takes the next index and the next power of two.
     */
    public final int outCriticalVideoBitrate;

    public final int outCriticalVideoFps;

    public final int outPoorVideoBitrate;

    public final int outPoorVideoFps;

    public final int outRunningAverageCount;

    public final int inCriticalVideoBitrate;

    public final int inPoorVideoBitrate;

    public final int inCriticalAudioBitrate;

    public final int inPoorAudioBitrate;

    /**
     * Element 9 and bit 512, the highest of the ten bits covered by the 0x3ff check.
     */
    public final int inRunningAverageCount;

    /**
     * Static entry point for obtaining the serializer; it holds no state.
     */
    public static final Companion Companion = new Companion();


    /**
     * Takes the ten values in the same order as the serial element indexes. No range checks apply,
     * so zero or negative values are stored as given.
     */
    public WebRtcStatsConfig(int outCriticalVideoBitrate,
                             int outCriticalVideoFps,
                             int outPoorVideoBitrate,
                             int outPoorVideoFps,
                             int outRunningAverageCount,
                             int inCriticalVideoBitrate,
                             int inPoorVideoBitrate,
                             int inCriticalAudioBitrate,
                             int inPoorAudioBitrate,
                             int inRunningAverageCount) {
        this.outCriticalVideoBitrate = outCriticalVideoBitrate;
        this.outCriticalVideoFps = outCriticalVideoFps;
        this.outPoorVideoBitrate = outPoorVideoBitrate;
        this.outPoorVideoFps = outPoorVideoFps;
        this.outRunningAverageCount = outRunningAverageCount;
        this.inCriticalVideoBitrate = inCriticalVideoBitrate;
        this.inPoorVideoBitrate = inPoorVideoBitrate;
        this.inCriticalAudioBitrate = inCriticalAudioBitrate;
        this.inPoorAudioBitrate = inPoorAudioBitrate;
        this.inRunningAverageCount = inRunningAverageCount;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten ints field by field, so two configs built from the same values are
        // equal however they were created or decoded.
        if (this == other) return true;
        if (!(other instanceof WebRtcStatsConfig)) return false;
        WebRtcStatsConfig other2 = (WebRtcStatsConfig) other;
        if (this.outCriticalVideoBitrate != other2.outCriticalVideoBitrate) return false;
        if (this.outCriticalVideoFps != other2.outCriticalVideoFps) return false;
        if (this.outPoorVideoBitrate != other2.outPoorVideoBitrate) return false;
        if (this.outPoorVideoFps != other2.outPoorVideoFps) return false;
        if (this.outRunningAverageCount != other2.outRunningAverageCount) return false;
        if (this.inCriticalVideoBitrate != other2.inCriticalVideoBitrate) return false;
        if (this.inPoorVideoBitrate != other2.inPoorVideoBitrate) return false;
        if (this.inCriticalAudioBitrate != other2.inCriticalAudioBitrate) return false;
        if (this.inPoorAudioBitrate != other2.inPoorAudioBitrate) return false;
        return this.inRunningAverageCount == other2.inRunningAverageCount;
    }

    @Override
    public final int hashCode() {
        // Folds the ten fields with multiplier 31 in declaration order, and int overflow wraps.
        // For example, if only inPoorAudioBitrate is 1 and the rest are 0, the result is 1 × 31 =
        // 31; if only inRunningAverageCount is 1, it is 1.
        int result = this.outCriticalVideoBitrate;
        result = result * 31 + this.outCriticalVideoFps;
        result = result * 31 + this.outPoorVideoBitrate;
        result = result * 31 + this.outPoorVideoFps;
        result = result * 31 + this.outRunningAverageCount;
        result = result * 31 + this.inCriticalVideoBitrate;
        result = result * 31 + this.inPoorVideoBitrate;
        result = result * 31 + this.inCriticalAudioBitrate;
        result = result * 31 + this.inPoorAudioBitrate;
        return result * 31 + this.inRunningAverageCount;
    }

    @Override
    public final String toString() {
        // Produces, for example, WebRtcStatsConfig(outCriticalVideoBitrate=100,
        // outCriticalVideoFps=15, ..., inRunningAverageCount=5), with every field in declaration
        // order.
        StringBuilder sb = new StringBuilder("WebRtcStatsConfig(outCriticalVideoBitrate=");
        sb.append(this.outCriticalVideoBitrate);
        sb.append(", outCriticalVideoFps=");
        sb.append(this.outCriticalVideoFps);
        sb.append(", outPoorVideoBitrate=");
        sb.append(this.outPoorVideoBitrate);
        sb.append(", outPoorVideoFps=");
        sb.append(this.outPoorVideoFps);
        sb.append(", outRunningAverageCount=");
        sb.append(this.outRunningAverageCount);
        sb.append(", inCriticalVideoBitrate=");
        sb.append(this.inCriticalVideoBitrate);
        sb.append(", inPoorVideoBitrate=");
        sb.append(this.inPoorVideoBitrate);
        sb.append(", inCriticalAudioBitrate=");
        sb.append(this.inCriticalAudioBitrate);
        sb.append(", inPoorAudioBitrate=");
        sb.append(this.inPoorAudioBitrate);
        sb.append(", inRunningAverageCount=");
        sb.append(this.inRunningAverageCount);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; every one of the ten fields must have been read.
    public WebRtcStatsConfig(int seenFields,
                             int outCriticalVideoBitrate,
                             int outCriticalVideoFps,
                             int outPoorVideoBitrate,
                             int outPoorVideoFps,
                             int outRunningAverageCount,
                             int inCriticalVideoBitrate,
                             int inPoorVideoBitrate,
                             int inCriticalAudioBitrate,
                             int inPoorAudioBitrate,
                             int inRunningAverageCount) {
        // 0x3ff is the ten low bits, one per element. A mask of 1022, for example, means element 0
        // was never read, so the check fails. Bits above the tenth are ignored. If qp2.o returns,
        // throw null raises a NullPointerException, so no object with unread fields is built.
        if (1023 != (seenFields & 0x3ff)) {
            qp2.o(seenFields, 1023, WebRtcStatsConfigSerializer.descriptor);
            throw null;
        }
        this.outCriticalVideoBitrate = outCriticalVideoBitrate;
        this.outCriticalVideoFps = outCriticalVideoFps;
        this.outPoorVideoBitrate = outPoorVideoBitrate;
        this.outPoorVideoFps = outPoorVideoFps;
        this.outRunningAverageCount = outRunningAverageCount;
        this.inCriticalVideoBitrate = inCriticalVideoBitrate;
        this.inPoorVideoBitrate = inPoorVideoBitrate;
        this.inCriticalAudioBitrate = inCriticalAudioBitrate;
        this.inPoorAudioBitrate = inPoorAudioBitrate;
        this.inRunningAverageCount = inRunningAverageCount;
    }


    public static final class Companion {
        /**
         * Returns the same serializer singleton on every call.
         */
        public final KSerializer<WebRtcStatsConfig> serializer() {
            return WebRtcStatsConfig.WebRtcStatsConfigSerializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer. One descriptor instance backs encoding, decoding and the seen-field
     * check in the constructor.
     */
    public static final class WebRtcStatsConfigSerializer implements b75 {

        /**
         * Declared before descriptor, so it already exists when the static block passes it to the
         * descriptor. Moving it below that block would give the descriptor a null owner.
         */
        public static final WebRtcStatsConfigSerializer INSTANCE = new WebRtcStatsConfigSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = nf6.a;
            KSerializer<?>[] serializerList = {
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer,
                    (KSerializer<?>) intSerializer};
            return serializerList;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return (SerialDescriptor) descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return (KSerializer<?>[]) cl0.a;
        }

        static {
            // Declares ten elements, each added with optional set to false, so every one is
            // required. The serial name is a fixed string, independent of this class's Java
            // package. The element names are the keys that formats read and write, listed in the
            // same order as the indexes used in deserialize and serialize.
            descriptor = (PluginGeneratedSerialDescriptor) new PluginGeneratedSerialDescriptor("fm.here.config.WebRtcStatsConfig", INSTANCE, 10);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            pluginGeneratedSerialDescriptor.addElement("outCriticalVideoBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("outCriticalVideoFps", false);
            pluginGeneratedSerialDescriptor.addElement("outPoorVideoBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("outPoorVideoFps", false);
            pluginGeneratedSerialDescriptor.addElement("outRunningAverageCount", false);
            pluginGeneratedSerialDescriptor.addElement("inCriticalVideoBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("inPoorVideoBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("inCriticalAudioBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("inPoorAudioBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("inRunningAverageCount", false);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            qi6.d(decoder, "decoder");
            SerialDescriptor serialDescriptor = (SerialDescriptor) descriptor;
            // Mask of the elements read so far: bit i (value 1 << i) is set once element i is
            // decoded.
            int fields = 0;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the format supports sequential decoding, all ten elements are read in index
            // order without asking for indexes.
            boolean condition = compositeDecoder.decodeSequentially();

            int outCriticalVideoBitrate = 0, outCriticalVideoFps = 0, outPoorVideoBitrate = 0, outPoorVideoFps = 0,
                    outRunningAverageCount = 0, inCriticalVideoBitrate = 0, inPoorVideoBitrate = 0, inCriticalAudioBitrate = 0,
                    inPoorAudioBitrate = 0, inRunningAverageCount = 0;
            if (condition) {
                outCriticalVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                outCriticalVideoFps = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                outPoorVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                outPoorVideoFps = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                outRunningAverageCount = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                inCriticalVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                inPoorVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                inCriticalAudioBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                inPoorAudioBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                inRunningAverageCount = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                // The sequential path reads every element, so the mask becomes 1023 and passes the
                // constructor's check.
                fields = fields | 1 | 2 | 4 | 8 | 16 | 32 | 64 | 128 | 256 | 512;
            } else {
                boolean loop = true;
                while (loop) {
                    // Returns the next element's index in whatever order the input holds them; -1
                    // marks the end of the structure.
                    int type = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (type) {
                        case -1 :
                            loop = false;
                            break;
                        case 0 :
                            // A repeated element overwrites the earlier value and sets the same
                            // bit again, so duplicates are accepted and the last one wins.
                            outCriticalVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            fields |= 1;
                            break;
                        case 1 :
                            outCriticalVideoFps = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            fields |= 2;
                            break;
                        case 2 :
                            outPoorVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            fields |= 4;
                            break;
                        case 3 :
                            outPoorVideoFps = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                            fields |= 8;
                            break;
                        case 4 :
                            outRunningAverageCount = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                            fields |= 16;
                            break;
                        case 5 :
                            inCriticalVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                            fields |= 32;
                            break;
                        case 6:
                            inPoorVideoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                            fields |= 64;
                            break;
                        case 7:
                            inCriticalAudioBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                            fields |= 128;
                            break;
                        case 8:
                            inPoorAudioBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                            fields |= 256;
                            break;
                        case 9:
                            inRunningAverageCount = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                            fields |= 512;
                            break;
                        default:
                            // Any index outside 0–9 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(type);
                    }
                }
            }
            // The structure is closed before construction, so a missing element is reported by the
            // constructor's mask check only after the input has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new WebRtcStatsConfig(fields, outCriticalVideoBitrate, outCriticalVideoFps, outPoorVideoBitrate, outPoorVideoFps, outRunningAverageCount, inCriticalVideoBitrate, inPoorVideoBitrate, inCriticalAudioBitrate, inPoorAudioBitrate, inRunningAverageCount);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            WebRtcStatsConfig config = (WebRtcStatsConfig) value;
            qi6.d(encoder, "encoder");
            qi6.d(config, "value");
            SerialDescriptor serialDescriptor = (SerialDescriptor) descriptor;
            // Writes all ten elements in index order with no omissions. This matches the order the
            // sequential decoding path expects.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeIntElement(serialDescriptor, 0, config.outCriticalVideoBitrate);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, config.outCriticalVideoFps);
            compositeEncoder.encodeIntElement(serialDescriptor, 2, config.outPoorVideoBitrate);
            compositeEncoder.encodeIntElement(serialDescriptor, 3, config.outPoorVideoFps);
            compositeEncoder.encodeIntElement(serialDescriptor, 4, config.outRunningAverageCount);
            compositeEncoder.encodeIntElement(serialDescriptor, 5, config.inCriticalVideoBitrate);
            compositeEncoder.encodeIntElement(serialDescriptor, 6, config.inPoorVideoBitrate);
            compositeEncoder.encodeIntElement(serialDescriptor, 7, config.inCriticalAudioBitrate);
            compositeEncoder.encodeIntElement(serialDescriptor, 8, config.inPoorAudioBitrate);
            compositeEncoder.encodeIntElement(serialDescriptor, 9, config.inRunningAverageCount);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
