/*
 * Value type for an emote, made of a url, an EmoteType and an optional sticker pack id, carried
 * both as an Android Parcelable and through kotlinx serialization. On the wire, url and the pack
 * id are wrapped in UploadedMedia and StickerPackId, but the object stores only their bare
 * strings. The nested Serializer unwraps on decode and rewraps on encode. Decoding records a
 * bitmask of the fields it saw, and the constructor checks that mask. equals, hashCode and
 * toString all cover the same three fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

/**
 * The kotlinx plugin pairs this class with the nested Serializer, and Companion.serializer returns
 * that Serializer's INSTANCE.
 */
@Serializable
public final class Emote implements Parcelable {
    /** Parcel layout, written here for StickerPack's parcel: url, the type's name, then the pack id (nullable). */
    public static final Parcelable.Creator<Emote> CREATOR = new Parcelable.Creator<Emote>() {
        @Override
        public Emote createFromParcel(Parcel in) {
            // The mask 7 marks all three fields as present, so a null pack id read from the parcel
            // is kept as null. The reads must follow writeToParcel's order. EmoteType.valueOf
            // throws IllegalArgumentException for an unknown name and NullPointerException for a
            // null one.
            return new Emote(7, in.readString(), EmoteType.valueOf(in.readString()), in.readString());
        }

        @Override
        public Emote[] newArray(int size) {
            return new Emote[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The type is stored by its enum constant name, so renaming a constant makes earlier
        // parcels unreadable. The order url, type, pack id must match createFromParcel.
        out.writeString(this.url);
        out.writeString(this.type.name());
        out.writeString(this.stickerPackId);
    }


    /**
     * seen is a bitmask of decoded fields: 1 for url, 2 for type, 4 for stickerPackId. Bits 1 and
     * 2 are required; for example, seen 5 gives 5 & 3 = 1, which is not 3, so construction fails.
     * Without bit 4 the pack id becomes null whatever argument is passed.
     */
    public Emote(int seen, String url, EmoteType type, String stickerPackId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Emote.Serializer.descriptor);
            // throwMissingFieldException always throws; this throw only marks the branch as ending
            // for the compiler.
            throw null;
        }
        this.url = url;
        this.type = type;
        if ((seen & 4) != 0) {
            this.stickerPackId = stickerPackId;
        } else {
            this.stickerPackId = null;
        }
    }

    /**
     * Per-element serializers indexed as in the descriptor. Only url has a custom serializer here;
     * the entries for type and pack id are null, and childSerializers supplies those.
     */
    public static final KSerializer[] serializers = { new UploadedMediaSerializer(), null, null };

    /**
     * url and stickerPackId hold the plain strings taken out of UploadedMedia and StickerPackId,
     * while type holds the enum directly.
     */
    public final String url;
    public final EmoteType type;
    public final String stickerPackId;

    public static final Emote.Companion Companion = new Emote.Companion();

    @Override
    public final String toString() {
        // Both strings are rendered through their wrappers' describe methods rather than printed
        // raw, and a null pack id prints as the text null.
        String urlText = UploadedMedia.describe(this.url);
        String str = this.stickerPackId;
        String packText = str == null ? "null" : StickerPackId.describe(str);
        return new StringBuilder("Emote(url=").append(urlText).append(", type=").append(this.type).append(", stickerPackId=").append(packText).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The standard 31-multiplier combination. For example, url hash 1, type hash 2 and a null
        // pack id give (1*31 + 2)*31 + 0 = 1023. The enum's hashCode is identity-based, so results
        // can differ between processes.
        int urlHash = this.url.hashCode() * 31;
        int typeHash = this.type.hashCode();
        int i = (urlHash + typeHash) * 31;
        String str = this.stickerPackId;

        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof Emote)) {
            return false;
        }
        Emote emote = (Emote) object;
        if (!Intrinsics.areEqual(this.url, emote.url)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough here.
        boolean sameType = this.type == emote.type;

        if (!sameType) {
            return false;
        }
        String str = this.stickerPackId;
        String str2 = emote.stickerPackId;

        // Two null pack ids count as equal, while a null and a non-null pack id never do.
        if (str == null) {
            if (str2 != null) {
                same = false;
            }
        } else {
            same = str2 == null ? false : Intrinsics.areEqual(str, str2);
        }
        if (same) {
            return true;
        }
        return false;
    }

    public static final class Companion {
        public final KSerializer<Emote> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * The order must match the descriptor's element indices. The pack id serializer is wrapped
         * as nullable so that element can carry null.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[] {
                    Emote.serializers[0],
                    EmoteType.SerializerHolder.serializer,
                    BuiltinSerializersKt.getNullable(
                            StickerPackIdSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = Emote.serializers;

            int index;
            String url;
            String stickerPackId;
            UploadedMedia urlValue;
            StickerPackId packValue;
            int i = 0;
            EmoteType type;

            // When decodeSequentially is true, the format delivers all three elements in
            // declaration order, so they are read directly and the mask is set to 7. Otherwise
            // elements arrive by index in any order, and each one sets its own bit.
            if (!composite.decodeSequentially()) {
                boolean reading = true;
                url = null;
                type = null;
                stickerPackId = null;
                while (reading) {
                    index = composite.decodeElementIndex(descriptor2);
                    // -1 is the decoder's end-of-structure signal and stops the loop.
                    if (index != -1) {
                        if (index == 0) {
                            // Any url already read is passed back, wrapped, as the previous value
                            // for a repeated element, and the result is unwrapped back to its
                            // string.
                            urlValue = (UploadedMedia) composite.decodeSerializableElement(descriptor2, 0, serializers[0], url != null ? new UploadedMedia(url) : null);
                            if (urlValue != null) {
                                url = urlValue.url;
                            } else {
                                url = null;
                            }

                            i |= 1;
                        } else if (index == 1) {
                            type = composite.decodeSerializableElement(descriptor2, 1, EmoteType.SerializerHolder.serializer, type);
                            i |= 2;
                        } else {
                            if (index != 2) {
                                // Any index other than 0, 1, 2 or -1 is rejected with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            packValue = (StickerPackId) composite.decodeNullableSerializableElement(descriptor2, 2, StickerPackIdSerializer.INSTANCE, stickerPackId != null ? new StickerPackId(stickerPackId) : null);
                            if (packValue != null) {
                                stickerPackId = packValue.token;
                            } else {
                                stickerPackId = null;
                            }

                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            } else {
                urlValue = (UploadedMedia) composite.decodeSerializableElement(descriptor2, 0, serializers[0], null);
                if (urlValue != null) {
                    url = urlValue.url;
                } else {
                    url = null;
                }

                type = composite.decodeSerializableElement(descriptor2, 1, EmoteType.SerializerHolder.serializer, null);
                packValue = (StickerPackId) composite.decodeNullableSerializableElement(descriptor2, 2, StickerPackIdSerializer.INSTANCE, null);
                if (packValue != null) {
                    stickerPackId = packValue.token;
                } else {
                    stickerPackId = null;
                }

                i = 7;
            }
            composite.endStructure(descriptor2);
            // The mask goes to the constructor, which throws if url or type never arrived. For
            // example, input with only url and stickerPack gives mask 5 and fails.
            return new Emote(i, url, type, stickerPackId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Emote emote = (Emote) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(emote, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // The url is wrapped so that UploadedMediaSerializer decides its encoded form.
            composite.encodeSerializableElement(descriptor2, 0, Emote.serializers[0], new UploadedMedia(emote.url));
            composite.encodeSerializableElement(descriptor2, 1, EmoteType.SerializerHolder.serializer, emote.type);
            // The pack id is written when it is non-null, or when the format asks for defaults.
            // Otherwise it is left out, and the decoder restores it as null because element 2 is
            // optional.
            if (composite.shouldEncodeElementDefault(descriptor2, 2) || emote.stickerPackId != null) {
                composite.encodeNullableSerializableElement(descriptor2, 2, StickerPackIdSerializer.INSTANCE,
                        emote.stickerPackId != null ? new StickerPackId(emote.stickerPackId) : null);
            }

            composite.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        static {
            // Elements are declared in the same index order the serializer uses, with url and type
            // required and stickerPack optional. On the wire the third field is named stickerPack,
            // not stickerPackId.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor
                    = new PluginGeneratedSerialDescriptor(
                            "fm.here.api.features.emojis.data.Emote",
                            INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("stickerPack", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
