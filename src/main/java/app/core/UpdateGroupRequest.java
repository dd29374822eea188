/*
 * Request body for updating a group, with an optional name, background and theme, plus its kotlinx
 * serializer. Background is stored as a plain url string but travels as an UploadedMedia object:
 * deserialize unwraps it and serialize rewraps it. deserialize records which fields it read in a
 * bit mask (name 1, background 2, theme 4). The mask constructor uses that mask to null the rest.
 * serialize writes only non-null fields, so a partial update leaves unset fields out.
 * Companion.serializer returns the single serializer instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class UpdateGroupRequest {
    public static final Companion Companion = new Companion();
    /**
     * Per-field serializers indexed like the descriptor. Only slot 1 is filled, with the
     * UploadedMedia serializer used for background; slots 0 and 2 stay null.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final String background;
    public final String name;
    public final GroupTheme theme;

    public static final class UpdateGroupRequestSerializer implements GeneratedSerializer {
        public static final UpdateGroupRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UpdateGroupRequestSerializer updateGroupRequestSerializer = new UpdateGroupRequestSerializer();
            INSTANCE = updateGroupRequestSerializer;
            // Declares elements in index order 0 name, 1 background, 2 theme, and the true flag
            // marks each one optional, so input lacking any of them still decodes. These indexes
            // must match those used in deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.groups.data.UpdateGroupRequest", updateGroupRequestSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            pluginGeneratedSerialDescriptor.addElement("theme", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = UpdateGroupRequest.childSerializers;
            // Every field is wrapped as nullable, and background goes through the UploadedMedia
            // serializer from slot 1 rather than a plain string serializer.
            return new KSerializer[]{NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(kSerializerArr[1]), NullableSerializers.nullable(GroupTheme.GroupThemeSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String name;
            String background;
            GroupTheme groupTheme;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = UpdateGroupRequest.childSerializers;
            // Sequential mode reads all three elements in order without asking for indexes, so all
            // presence bits are set: 1|2|4 = 7.
            if (compositeDecoder.decodeSequentially()) {
                name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, null);
                UploadedMedia uploadedMedia = (UploadedMedia) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], null);
                // On the wire the background is an UploadedMedia object, and only its url string
                // is kept.
                background = uploadedMedia != null ? uploadedMedia.url : null;
                groupTheme = (GroupTheme) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, null);
                mask = 7;
            } else {
                // Otherwise elements arrive in any order. Each decoded field sets its bit, and the
                // loop ends when decodeElementIndex returns -1. For example, input holding only
                // theme gives mask 4.
                boolean decoding = true;
                mask = 0;
                background = null;
                name = null;
                groupTheme = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    groupTheme = (GroupTheme) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, groupTheme);
                                    mask |= 4;
                                } else {
                                    // An index outside 0..2 aborts decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                // The current background is rewrapped so the decoder gets the
                                // previous value if the element repeats; a decoded null clears it.
                                UploadedMedia uploadedMedia = (UploadedMedia) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], background != null ? new UploadedMedia(background) : null);
                                if (uploadedMedia != null) {
                                    background = uploadedMedia.url;
                                } else {
                                    background = null;
                                }
                                mask |= 2;
                            }
                        } else {
                            name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, name);
                            mask |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The mask constructor nulls any field whose bit is unset, so absent elements end up
            // null.
            return new UpdateGroupRequest(mask, name, background, groupTheme);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UpdateGroupRequest value = (UpdateGroupRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Null fields are omitted rather than written as null. Background is rewrapped in
            // UploadedMedia so it encodes in the same shape that deserialize reads.
            if (value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.name);
            }
            if (value.background != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, UpdateGroupRequest.childSerializers[1], new UploadedMedia(value.background));
            }
            if (value.theme != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, value.theme);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public static final class Companion {
        public final KSerializer<UpdateGroupRequest> serializer() {
            return UpdateGroupRequestSerializer.INSTANCE;
        }
    }

    static {
        childSerializers = new KSerializer[]{null, new UploadedMediaSerializer(), null};
    }

    /**
     * Used by deserialize: each mask bit says whether the matching argument was decoded. For
     * example, mask 3 keeps name and background and sets theme to null even if a theme was passed.
     */
    public UpdateGroupRequest(int mask, String name, String background, GroupTheme groupTheme) {
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((mask & 4) == 0) {
            this.theme = null;
        } else {
            this.theme = groupTheme;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateGroupRequest)) {
            return false;
        }
        UpdateGroupRequest updateGroupRequest = (UpdateGroupRequest) obj;
        if (Intrinsics.areEqual(this.name, updateGroupRequest.name)) {
            String str = this.background;
            String str2 = updateGroupRequest.background;
            // Backgrounds match only when both are null, or both are non-null and equal; any other
            // pairing returns false.
            if (str != null ? str2 == null || !Intrinsics.areEqual(str, str2) : str2 != null) {
                return false;
            }
            if (Intrinsics.areEqual(this.theme, updateGroupRequest.theme)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31, counting null as 0. For example, name "a"
        // (hash 97) with null background and theme gives (97*31+0)*31+0 = 93217.
        int nameHash;
        String str = this.name;
        int themeHash = 0;
        int backgroundHash = 0;
        if (str == null) {
            nameHash = 0;
        } else {
            nameHash = str.hashCode();
        }
        int result = nameHash * 31;
        String str2 = this.background;
        if (str2 != null) {
            backgroundHash = str2.hashCode();
        }
        int result2 = (result + backgroundHash) * 31;
        GroupTheme groupTheme = this.theme;
        if (groupTheme != null) {
            themeHash = groupTheme.hashCode();
        }
        return result2 + themeHash;
    }

    @Override
    public final String toString() {
        String str;
        String str3 = this.background;
        if (str3 == null) {
            str = "null";
        } else {
            // A non-null background is shown through UploadedMedia.describe instead of raw; null
            // shows as "null".
            str = UploadedMedia.describe(str3);
        }
        StringBuilder builder = new StringBuilder("UpdateGroupRequest(name=");
        BuilderAppend.appendAll(builder, this.name, ", background=", str, ", theme=");
        builder.append(this.theme);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor that stores the three values as given, nulls included, with no mask
     * involved.
     */
    public UpdateGroupRequest(String str, String str2, GroupTheme groupTheme) {
        this.name = str;
        this.background = str2;
        this.theme = groupTheme;
    }
}
