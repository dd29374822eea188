/*
 * EmotesResponse holds two required lists of Emote, defaults and emotes, together with the
 * kotlinx.serialization code that encodes and decodes it. EmotesResponseSerializer.deserialize
 * reads the two elements either sequentially or by index, records the ones it saw in a bitmask,
 * and passes the mask to the constructor, which rejects a response that lacks either list.
 * serialize writes both lists in descriptor order. Both directions take their element serializers
 * from the shared serializers array by element position, and Companion.serializer() is the entry
 * point callers use.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class EmotesResponse {
    public final List<Emote> defaults;
    public final List<Emote> emotes;

    /**
     * seenMask holds one bit per element: bit 0 for defaults and bit 1 for emotes. It is built by
     * deserialize.
     */
    public EmotesResponse(int seenMask, List defaults, List emotes) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            // For example, if only defaults was seen, the mask is 1, 1 & 3 gives 1, which is not
            // 3, so the helper throws a missing-field error built from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, EmotesResponseSerializer.descriptor);
            // The helper always throws, so this line is never reached; it only tells Java that the
            // branch ends here.
            throw null;
        }
        this.defaults = defaults;
        this.emotes = emotes;
    }

    @Override
    public String toString() {
        // The emotes list is printed under the label myEmotes, not under its field name.
        return "EmotesResponse(defaults=" + defaults + ", myEmotes=" + emotes + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmotesResponse)) return false;

        EmotesResponse response = (EmotesResponse) o;

        if (!Intrinsics.areEqual(defaults, response.defaults)) return false;
        return Intrinsics.areEqual(emotes, response.emotes);
    }

    @Override
    public int hashCode() {
        int result = defaults.hashCode();
        result = 31 * result + emotes.hashCode();
        return result;
    }

    /**
     * Position i is the serializer for descriptor element i, so its order has to match the
     * addElement calls below.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[] {
            new ArrayListSerializer<>(Emote.Serializer.INSTANCE),
            new ArrayListSerializer<>(Emote.Serializer.INSTANCE),
    };
    public static final class EmotesResponseSerializer implements GeneratedSerializer {
        public static final EmotesResponseSerializer INSTANCE = new EmotesResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            // Registers the serial name and exactly two elements; false marks each element as not
            // optional.
            PluginGeneratedSerialDescriptor g = new PluginGeneratedSerialDescriptor(
                    "fm.here.api.features.emojis.data.EmotesResponse", INSTANCE, 2);
            g.addElement("defaults", false);
            g.addElement("emotes", false);
            descriptor = g;
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor g = descriptor;
            CompositeDecoder c = decoder.beginStructure(g);
            KSerializer<Object>[] s = serializers;
            List<Emote> defaults = null;
            List<Emote> emotes = null;
            int seen = 0;
            // Sequential mode means the format promises every element in order, so both are read
            // directly and both bits are set without a presence check.
            if (c.decodeSequentially()) {
                defaults = (List) c.decodeSerializableElement(g, 0, s[0], null);
                emotes = (List) c.decodeSerializableElement(g, 1, s[1], null);
                seen |= 0b11;
            } else {
                while (true) {
                    // Indexed mode: elements can come in any order or be absent, so each index is
                    // checked and only the ones seen set their bit.
                    int i = c.decodeElementIndex(g);
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the structure.
                    if (i == -1) break;
                    if (i == 0) {
                        // Passes the value decoded so far as the previous value, so a repeated key
                        // is handled by the list serializer rather than dropped.
                        defaults = (List) c.decodeSerializableElement(g, 0, s[0], defaults);
                        seen |= 1;
                    } else if (i == 1) {
                        emotes = (List) c.decodeSerializableElement(g, 1, s[1], emotes);
                        seen |= 2;
                    } else {
                        // An index outside 0 and 1 is rejected rather than ignored.
                        throw new UnknownFieldException(i);
                    }
                }
            }
            c.endStructure(g);
            // The constructor checks the mask, so a missing element surfaces as an exception here.
            return new EmotesResponse(seen, defaults, emotes);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            EmotesResponse val = (EmotesResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(val, "value");
            PluginGeneratedSerialDescriptor g = descriptor;
            CompositeEncoder c = encoder.beginStructure(g);
            KSerializer<Object>[] s = serializers;
            c.encodeSerializableElement(g, 0, s[0], val.defaults);
            c.encodeSerializableElement(g, 1, s[1], val.emotes);
            c.endStructure(g);
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
        @Override
        public KSerializer<?>[] childSerializers() {
            // Builds a fresh array on each call, but it holds the same two shared serializers in
            // element order.
            return new KSerializer[]{
                    serializers[0],
                    serializers[1],
            };
        }
    }
    /**
     * The serializer() entry point, used where serializer lookup goes through the companion.
     */
    public static final EmotesResponseCompanion Companion = new EmotesResponseCompanion();
    public static final class EmotesResponseCompanion {
        public KSerializer<EmotesResponse> serializer() {
            return EmotesResponseSerializer.INSTANCE;
        }
    }

}
