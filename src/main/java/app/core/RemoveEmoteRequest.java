/*
 * Holds a single url string for a request and makes it serializable with kotlinx.serialization. On
 * the wire the class is a structure with one required element named url. That element's value goes
 * through UploadedMediaSerializer: serialize wraps the string in UploadedMedia, and deserialize
 * unwraps it back to a string. The nested serializer is a singleton reached through Companion, and
 * its descriptor is built once in a static block. Deserialization records which elements it saw in
 * a bit mask and hands it to the two-argument constructor, which throws when url never arrived.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RemoveEmoteRequest {
    public static final RemoveEmoteRequestCompanion Companion = new RemoveEmoteRequestCompanion();
    public final String url;
    /**
     * Child serializer table. Index 0 serves the url element in childSerializers, serialize and
     * deserialize alike, so all three must stay in step.
     */
    public static final KSerializer[] serializers = {new UploadedMediaSerializer()};

    public static final class RemoveEmoteRequestCompanion {
        public final KSerializer<RemoveEmoteRequest> serializer() {
            return RemoveEmoteRequestSerializer.INSTANCE;
        }
    }

    public static final class RemoveEmoteRequestSerializer implements GeneratedSerializer {
        public static final RemoveEmoteRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{RemoveEmoteRequest.serializers[0]};
        }

        @Override
        public RemoveEmoteRequest deserialize(Decoder decoder) {
            // Starts at 1 so the sequential path, which always reads element 0, passes the
            // constructor's check without tracking a mask.
            int bitMask1 = 1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(desc);
            KSerializer[] kSerializerArr = RemoveEmoteRequest.serializers;
            boolean zDecodeSequentially = structDecoder.decodeSequentially();
            // Stays null when no url element is decoded. The mask is then 0, and the constructor
            // throws a missing-field error instead of building a request.
            String str = null;
            if (zDecodeSequentially) {
                UploadedMedia uploadedMedia = (UploadedMedia) structDecoder.decodeSerializableElement(desc, 0, kSerializerArr[0], null);
                if (uploadedMedia != null) {
                    str = uploadedMedia.url;
                }
            } else {
                int decoding = 1;
                int seenMask = 0;
                while (decoding != 0) {
                    int index = structDecoder.decodeElementIndex(desc);
                    // -1 signals the end of the structure. Element 0 is the only valid index, so
                    // any other index throws UnknownFieldException.
                    if (index == -1) {
                        bitMask1 = seenMask;
                        decoding = 0;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The current value, rewrapped, is offered as the previous value and the
                        // result overwrites str, so with a duplicate url key the later decode is
                        // the one stored.
                        UploadedMedia uploadedMedia2 = (UploadedMedia) structDecoder.decodeSerializableElement(desc, 0, kSerializerArr[0], str != null ? new UploadedMedia(str) : null);
                        if (uploadedMedia2 != null) {
                            str = uploadedMedia2.url;
                        } else {
                            str = null;
                        }
                        // Bit 0 marks url as seen. For example, an input with one url key ends
                        // with mask 1, and an empty object ends with mask 0.
                        seenMask |= 1;
                    }
                }
                bitMask1 = seenMask;
            }
            structDecoder.endStructure(desc);
            return new RemoveEmoteRequest(bitMask1, str);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            RemoveEmoteRequest value = (RemoveEmoteRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(desc);
            structEncoder.encodeSerializableElement(desc, 0, RemoveEmoteRequest.serializers[0], new UploadedMedia(value.url));
            structEncoder.endStructure(desc);
        }

        static {
            RemoveEmoteRequestSerializer obj2 = new RemoveEmoteRequestSerializer();
            INSTANCE = obj2;
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("fm.here.api.features.emojis.data.RemoveEmoteRequest", obj2, 1);
            // false marks url as not optional, which is why the constructor demands bit 0.
            descriptor2.addElement("url", false);
            descriptor = descriptor2;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveEmoteRequest)) {
            return false;
        }
        String otherUrl = ((RemoveEmoteRequest) other).url;
        // areEqual handles null on either side, so two requests match exactly when their url
        // strings are equal.
        if (!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        // The url is rendered through UploadedMedia.describe rather than appended as it is.
        String asString = UploadedMedia.describe(this.url);
        String concat = "RemoveEmoteRequest(url=" + asString + ")";
        return concat;
    }

    public RemoveEmoteRequest(String url) {
        this.url = url;
    }

    public RemoveEmoteRequest(int seen1, String url) {
        // Bit 0 must be set in seen1. For seen1 of 0, the missing-field exception is raised with
        // the descriptor that names url.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, RemoveEmoteRequestSerializer.descriptor);
            throw null;
        }
        this.url = url;
    }
}
