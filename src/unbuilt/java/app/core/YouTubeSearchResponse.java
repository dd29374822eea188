package app.core;

import java.util.List;

import app.core.b75;
import app.core.cl0;
import app.core.cu0;
import app.core.d32;
import app.core.e32;
import app.core.ft3;
import app.core.nnb;
import app.core.qi6;
import app.core.rqc;
import app.core.y30;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@nnb
public final class YouTubeSearchResponse {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serializes items; index 1 is null because nextPageToken uses rqc.a directly.
     */
    public static final KSerializer<Object>[] serializers;
    public final List<YouTubeVideoItem> items;
    public final String nextPageToken;

    static {
        serializers = new KSerializer[]{new y30(YouTubeVideoItem.YouTubeVideoItemSerializer.INSTANCE), null};
    }

    /**
     * Gives the same defaults as the mask constructor with mask 0: the ft3.a list and no token.
     */
    public YouTubeSearchResponse() {
        ft3 items = ft3.a;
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

    public static final class Serializer implements b75 {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indices 0 and 1 must stay in step with serializers, serialize, deserialize
            // and the mask bits.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("fm.here.api.features.youtube.data.YouTubeSearchResponse",
                    INSTANCE, 2);
            serialDesc.m("items", true);
            serialDesc.m("nextPageToken", true);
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
            e32 output = encoder.c(serialDesc);
            Companion companion = YouTubeSearchResponse.Companion;
            // Fields still at their defaults are left out unless F returns true, so an items list
            // equal to ft3.a is not written.
            if (output.F(serialDesc) || (true ^ qi6.a(self.items, ft3.a))) {
                output.n(serialDesc, 0, YouTubeSearchResponse.serializers[0], self.items);
            }
            if (output.F(serialDesc) || self.nextPageToken != null) {
                output.t(serialDesc, 1, rqc.a, self.nextPageToken);
            }
            output.b(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{YouTubeSearchResponse.serializers[0], cu0.c(rqc.a)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            d32 input = decoder.c(serialDesc);
            KSerializer<Object>[] childSerializers = YouTubeSearchResponse.serializers;
            List list = null;
            String str;
            int mask;
            // When Q returns true, both fields are read in order and counted as present, which
            // gives mask 3.
            if (input.Q()) {
                list = (List) input.q(serialDesc, 0, childSerializers[0], null);
                str = (String) input.S(serialDesc, 1, rqc.a, null);
                mask = 3;
            } else {
                boolean reading = true;
                str = null;
                mask = 0;
                while (reading) {
                    int index = input.P(serialDesc);
                    // -1 ends the object; any index other than 0 or 1 throws
                    // UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        list = (List) input.q(serialDesc, 0, childSerializers[0], list);
                        // Bit 1 marks items as read and bit 2 the token; a bit left clear makes
                        // the constructor use the default.
                        mask |= 1;
                    } else if (index == 1) {
                        str = (String) input.S(serialDesc, 1, rqc.a, str);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.b(serialDesc);
            return new YouTubeSearchResponse(mask, str, list);
        }
    }

    public static final class Companion {
        public final KSerializer<YouTubeSearchResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public YouTubeSearchResponse(int i, String str, List list) {
        // For example, mask 2 (only nextPageToken read) gives items = ft3.a plus the decoded
        // token.
        this.items = (i & 1) == 0 ? ft3.a : list;
        if ((i & 2) == 0) {
            this.nextPageToken = null;
        } else {
            this.nextPageToken = str;
        }
    }
}
