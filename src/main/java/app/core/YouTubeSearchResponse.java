/*
 * Holds one page of search results, a list of video items plus an optional next-page token, and
 * serializes it with kotlinx.serialization. The nested Serializer describes two optional elements,
 * encodes only the fields that differ from their defaults unless the format asks for defaults, and
 * on decode records in a bit mask which fields arrived. That mask goes to the mask constructor,
 * which fills each missing field with its default, so partial or empty input still yields an
 * instance. Companion.serializer hands out the single Serializer instance.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import app.core.cl0;
import app.core.cu0;
import app.core.qi6;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class YouTubeSearchResponse {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serializes items; index 1 is null because nextPageToken uses StringSerializer.INSTANCE directly.
     */
    public static final KSerializer<Object>[] serializers;
    public final List<YouTubeVideoItem> items;
    public final String nextPageToken;

    static {
        serializers = new KSerializer[]{new ArrayListSerializer(YouTubeVideoItem.YouTubeVideoItemSerializer.INSTANCE), null};
    }

    /**
     * Gives the same defaults as the mask constructor with mask 0: the EmptyList.INSTANCE list and no token.
     */
    public YouTubeSearchResponse() {
        List<YouTubeVideoItem> items = EmptyList.INSTANCE;
        this.items = items;
        this.nextPageToken = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YouTubeSearchResponse)) {
            return false;
        }
        YouTubeSearchResponse that = (YouTubeSearchResponse) other;
        return qi6.a(this.items, that.items) && qi6.a(this.nextPageToken, that.nextPageToken);
    }

    @Override
    public final int hashCode() {
        List<YouTubeVideoItem> list = this.items;
        int i = 0;
        // Same 31-multiplier scheme as data classes; a null token adds 0.
        int hashCode = list.hashCode() * 31;
        String str = this.nextPageToken;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "YouTubeSearchResponse(items=" + this.items + ", nextPageToken=" + this.nextPageToken + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order here fixes the indices 0 and 1 that serialize and deserialize use; the
            // true flag marks each element optional, so input may omit it.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("fm.here.api.features.youtube.data.YouTubeSearchResponse",
                    INSTANCE, 2);
            serialDesc.addElement("items", true);
            serialDesc.addElement("nextPageToken", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            YouTubeSearchResponse self = (YouTubeSearchResponse) obj;
            qi6.d(encoder, "encoder");
            qi6.d(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            // beginStructure and endStructure must bracket every element write for the encoder to
            // produce a well-formed object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = YouTubeSearchResponse.Companion;
            // Fields still at their defaults are left out unless F returns true, so an items list
            // equal to EmptyList.INSTANCE is not written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || (true ^ qi6.a(self.items, EmptyList.INSTANCE))) {
                output.encodeSerializableElement(serialDesc, 0, YouTubeSearchResponse.serializers[0], self.items);
            }
            // A null token is treated as the default and skipped unless the format encodes
            // defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.nextPageToken != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.nextPageToken);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 1 is wrapped as nullable so that a null token can be encoded and decoded.
            return new KSerializer[]{YouTubeSearchResponse.serializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] childSerializers = YouTubeSearchResponse.serializers;
            List list = null;
            String str;
            int mask;
            // In sequential mode the format supplies both elements in order, so both are read once
            // and mask 3 marks both present.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(serialDesc, 0, childSerializers[0], null);
                str = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                mask = 3;
            } else {
                boolean reading = true;
                str = null;
                mask = 0;
                while (reading) {
                    // Elements may come in any order; -1 ends the structure, and each read sets
                    // its bit so the constructor knows which fields arrived, for example input
                    // with only items gives mask 1 and a null token.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The list read so far is passed back as the previous value for a repeated
                        // items element.
                        list = (List) input.decodeSerializableElement(serialDesc, 0, childSerializers[0], list);
                        mask |= 1;
                    } else if (index == 1) {
                        str = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
                        mask |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 fails with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Arguments go in as mask, token, list, unlike the field order.
            return new YouTubeSearchResponse(mask, str, list);
        }
    }

    public static final class Companion {
        public final KSerializer<YouTubeSearchResponse> serializer() {
            // Returns the shared singleton rather than a new serializer each call.
            return Serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 stands for items and bit 2 for nextPageToken, matching the bits deserialize sets.
     */
    public YouTubeSearchResponse(int i, String str, List list) {
        // For example, mask 2 (only nextPageToken read) gives items = EmptyList.INSTANCE plus the decoded
        // token.
        this.items = (i & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((i & 2) == 0) {
            this.nextPageToken = null;
        } else {
            this.nextPageToken = str;
        }
    }
}
