/*
 * Holds an eleven-field room summary and converts it to and from kotlinx.serialization formats.
 * The nested serializer describes eleven elements, of which only "id" (the roomId field) is
 * required. Decoding fills local variables, records which elements appeared in a bit mask, and
 * hands both to the mask-checking constructor. That constructor throws when bit 0 is missing and
 * nulls every other absent field. Four fields are kept as plain strings but travel wrapped in
 * RoomId, UserId, GroupId or UploadedMedia, so every read unwraps them and every write wraps them
 * again.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RoomSummary {
    /**
     * Gives access to the serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position, and only slots 0, 6, 8 and 9 hold serializers.
     * childSerializers, deserialize and serialize read exactly those slots and name every other
     * serializer inline, so a null slot is never used.
     */
    public static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{new RoomIdSerializer(), null, null, null, null, null, new TimestampValueSerializer(), null, new GroupIdSerializer(), new UploadedMediaSerializer(), null};
    /**
     * Sent under the element name "id" and required. Decoding keeps only RoomId.token, and
     * encoding wraps it in a new RoomId.
     */
    public final String roomId;
    public final String title;
    public final String urlAlias;
    public final RoomRole role;
    /**
     * Read and written as an ISO-8601 string through InstantIso8601Serializer.
     */
    public final Instant lastAccess;
    /**
     * Travels as a UserId and keeps only its value string; toString prints it under the label
     * creatorId.
     */
    public final String creator;
    /**
     * Serialized through slot 6 of fieldSerializers. hashCode folds in its argb field instead of
     * calling hashCode on it.
     */
    public final TimestampValue backgroundColor;
    /**
     * Printed by toString under the label backgroundUrl.
     */
    public final String background;
    /**
     * Travels as a GroupId, and only its token string is kept.
     */
    public final String groupId;
    /**
     * Travels as an UploadedMedia, and only its url string is kept; toString prints it as
     * templateImageUrl.
     */
    public final String templateImage;
    /**
     * Boxed, so an absent element stays null and is told apart from an explicit false.
     */
    public final Boolean pushEnabled;

    /**
     * Stateless singleton that both encodes and decodes, sharing the static descriptor below.
     */
    public static final class RoomSummarySerializer implements GeneratedSerializer {
        public static final RoomSummarySerializer INSTANCE = new RoomSummarySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indexes 0 to 10. Those indexes drive every
            // decode case, every encode call and every mask bit, so adding or reordering an
            // element means changing all of them together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.lobby.data.RoomSummary", INSTANCE, 11);
            // The false flag makes "id" the only required element; every later element is marked
            // optional with true.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("urlAlias", true);
            pluginGeneratedSerialDescriptor.addElement("role", true);
            pluginGeneratedSerialDescriptor.addElement("lastAccess", true);
            pluginGeneratedSerialDescriptor.addElement("creator", true);
            pluginGeneratedSerialDescriptor.addElement("backgroundColor", true);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            pluginGeneratedSerialDescriptor.addElement("groupId", true);
            pluginGeneratedSerialDescriptor.addElement("templateImage", true);
            pluginGeneratedSerialDescriptor.addElement("pushEnabled", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = RoomSummary.fieldSerializers;
            KSerializer[] serializers = new KSerializer[11];
            serializers[0] = kSerializerArr[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = NullableSerializers.nullable(stringSerializer);
            serializers[2] = NullableSerializers.nullable(stringSerializer);
            serializers[3] = NullableSerializers.nullable(RoomRole.SerialHolder.SERIALIZER);
            serializers[4] = NullableSerializers.nullable(InstantIso8601Serializer.INSTANCE);
            serializers[5] = NullableSerializers.nullable(UserIdSerializer.INSTANCE);
            serializers[6] = NullableSerializers.nullable(kSerializerArr[6]);
            serializers[7] = NullableSerializers.nullable(stringSerializer);
            serializers[8] = NullableSerializers.nullable(kSerializerArr[8]);
            serializers[9] = NullableSerializers.nullable(kSerializerArr[9]);
            serializers[10] = NullableSerializers.nullable(BooleanSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Fails fast on a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            // Every path through this method reaches the matching endStructure below.
            CompositeDecoder compositeDecoderC = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = RoomSummary.fieldSerializers;
            Instant lastAccess = null;
            String templateImage;
            String roomId;
            String urlAlias;
            String title;
            String groupId;
            RoomRole role;
            String background;
            String creator;
            TimestampValue backgroundColor;
            Boolean pushEnabled;
            int seen;
            // In sequential mode the format supplies every element in index order. Each element is
            // therefore read exactly once, with no previous value.
            if (compositeDecoderC.decodeSequentially()) {
                RoomId roomIdValue = (RoomId) compositeDecoderC.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], null);
                // Unwraps the token, so the stored field is a plain string.
                roomId = roomIdValue != null ? roomIdValue.token : null;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                urlAlias = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                role = (RoomRole) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 3, RoomRole.SerialHolder.SERIALIZER, null);
                lastAccess = (Instant) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 4, InstantIso8601Serializer.INSTANCE, null);
                UserId userId = (UserId) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 5, UserIdSerializer.INSTANCE, null);
                creator = userId != null ? userId.value : null;
                backgroundColor = (TimestampValue) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 6, kSerializerArr[6], null);
                background = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                GroupId groupIdValue = (GroupId) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 8, kSerializerArr[8], null);
                groupId = groupIdValue != null ? groupIdValue.token : null;
                UploadedMedia uploadedMedia = (UploadedMedia) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 9, kSerializerArr[9], null);
                templateImage = uploadedMedia != null ? uploadedMedia.url : null;
                pushEnabled = (Boolean) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, null);
                // 2047 is 2^11 − 1, so all eleven bits are set and the constructor keeps every
                // decoded value.
                seen = 2047;
            } else {
                // Indexed mode handles elements in any order and with any subset of elements. Each
                // local starts at null and each mask bit starts clear.
                boolean z = true;
                seen = 0;
                templateImage = null;
                creator = null;
                role = null;
                groupId = null;
                roomId = null;
                backgroundColor = null;
                background = null;
                pushEnabled = null;
                urlAlias = null;
                title = null;
                while (z) {
                    // Returns the index of the next element found in the input.
                    int index = compositeDecoderC.decodeElementIndex(descriptor2);
                    switch (index) {
                        // -1 marks the end of the structure and stops the loop.
                        case -1:
                            z = false;
                            break;
                        case 0: {
                            // When a key repeats, the value decoded so far is wrapped again and
                            // passed as the old value. The same pattern applies to creator,
                            // groupId and templateImage.
                            RoomId roomIdValue = (RoomId) compositeDecoderC.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], roomId != null ? new RoomId(roomId) : null);
                            roomId = roomIdValue != null ? roomIdValue.token : null;
                            // Each case sets bit 1 << index; for example, element 5 (creator) sets
                            // 32 and element 10 sets 1024.
                            seen |= 1;
                            break;
                        }
                        case 1:
                            title = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                            seen |= 2;
                            break;
                        case 2:
                            urlAlias = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, urlAlias);
                            seen |= 4;
                            break;
                        case 3:
                            role = (RoomRole) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 3, RoomRole.SerialHolder.SERIALIZER, role);
                            seen |= 8;
                            break;
                        case 4:
                            lastAccess = (Instant) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 4, InstantIso8601Serializer.INSTANCE, lastAccess);
                            seen |= 16;
                            break;
                        case 5: {
                            UserId userId = (UserId) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 5, UserIdSerializer.INSTANCE, creator != null ? new UserId(creator) : null);
                            creator = userId != null ? userId.value : null;
                            seen |= 32;
                            break;
                        }
                        case 6:
                            backgroundColor = (TimestampValue) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 6, kSerializerArr[6], backgroundColor);
                            seen |= 64;
                            break;
                        case 7:
                            background = (String) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, background);
                            seen |= 128;
                            break;
                        case 8: {
                            GroupId groupIdValue = (GroupId) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 8, kSerializerArr[8], groupId != null ? new GroupId(groupId) : null);
                            groupId = groupIdValue != null ? groupIdValue.token : null;
                            seen |= 256;
                            break;
                        }
                        case 9: {
                            UploadedMedia uploadedMedia = (UploadedMedia) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 9, kSerializerArr[9], templateImage != null ? new UploadedMedia(templateImage) : null);
                            templateImage = uploadedMedia != null ? uploadedMedia.url : null;
                            seen |= 512;
                            break;
                        }
                        case 10:
                            pushEnabled = (Boolean) compositeDecoderC.decodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, pushEnabled);
                            seen |= 1024;
                            break;
                        // Any index outside 0 to 10 aborts decoding with UnknownFieldException, so
                        // no partial object is built.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure only after all elements are read, as beginStructure requires.
            compositeDecoderC.endStructure(descriptor2);
            // The mask travels with the values so the constructor can tell a missing element from
            // one explicitly decoded as null.
            return new RoomSummary(seen, roomId, title, urlAlias, role, lastAccess, creator, backgroundColor, background, groupId, templateImage, pushEnabled);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The unchecked cast means a non-RoomSummary argument fails here with
            // ClassCastException.
            RoomSummary value = (RoomSummary) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = RoomSummary.fieldSerializers;
            // Element 0 is written without any default check.
            compositeEncoderC.encodeSerializableElement(descriptor2, 0, kSerializerArr[0], new RoomId(value.roomId));
            // Each optional element is written only when it is non-null or when the format asks
            // for defaults. With title null and defaults off, no "title" key is emitted, and
            // decoding then leaves title null through the mask.
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 1) || value.title != null) {
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.title);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 2) || value.urlAlias != null) {
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.urlAlias);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 3) || value.role != null) {
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 3, RoomRole.SerialHolder.SERIALIZER, value.role);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 4) || value.lastAccess != null) {
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 4, InstantIso8601Serializer.INSTANCE, value.lastAccess);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 5) || value.creator != null) {
                // Read once into a local, so the null check and the wrapping see the same value;
                // groupId and templateImage follow the same pattern.
                String creator = value.creator;
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 5, UserIdSerializer.INSTANCE, creator != null ? new UserId(creator) : null);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 6) || value.backgroundColor != null) {
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 6, kSerializerArr[6], value.backgroundColor);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 7) || value.background != null) {
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.background);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 8) || value.groupId != null) {
                String groupId = value.groupId;
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 8, kSerializerArr[8], groupId != null ? new GroupId(groupId) : null);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 9) || value.templateImage != null) {
                String templateImage = value.templateImage;
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 9, kSerializerArr[9], templateImage != null ? new UploadedMedia(templateImage) : null);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(descriptor2, 10) || value.pushEnabled != null) {
                compositeEncoderC.encodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, value.pushEnabled);
            }
            // Pairs with beginStructure above and finishes the encoded object.
            compositeEncoderC.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // seen is the bit mask of the fields present in the decoded input.
    public RoomSummary(int seen, String roomId, String title, String urlAlias, RoomRole role, Instant lastAccess, String creator, TimestampValue backgroundColor, String background, String groupId, String templateImage, Boolean pushEnabled) {
        // Bit 0 marks roomId. If it is clear, for example seen = 6 (title and urlAlias only),
        // throwMissingFieldException reports the element against the descriptor and no object is
        // built.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RoomSummarySerializer.descriptor);
        }
        this.roomId = roomId;
        // An optional field takes its argument only when its bit is set and is null otherwise.
        // With seen = 3, roomId and title are kept and the other nine fields become null even if
        // non-null arguments were passed.
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.urlAlias = null;
        } else {
            this.urlAlias = urlAlias;
        }
        if ((seen & 8) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seen & 16) == 0) {
            this.lastAccess = null;
        } else {
            this.lastAccess = lastAccess;
        }
        if ((seen & 32) == 0) {
            this.creator = null;
        } else {
            this.creator = creator;
        }
        if ((seen & 64) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((seen & 128) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((seen & 256) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        if ((seen & 512) == 0) {
            this.templateImage = null;
        } else {
            this.templateImage = templateImage;
        }
        if ((seen & 1024) == 0) {
            this.pushEnabled = null;
        } else {
            this.pushEnabled = pushEnabled;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomSummary)) {
            return false;
        }
        RoomSummary other = (RoomSummary) o;
        if (!Intrinsics.areEqual(this.roomId, other.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlAlias, other.urlAlias)) {
            return false;
        }
        // role is compared by reference rather than with areEqual.
        if (this.role != other.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAccess, other.lastAccess)) {
            return false;
        }
        String creator = this.creator;
        String otherCreator = other.creator;
        // Both null counts as equal, exactly one null as unequal, and otherwise areEqual decides;
        // the same test is repeated for groupId and templateImage.
        if (creator == null ? otherCreator != null : otherCreator == null || !Intrinsics.areEqual(creator, otherCreator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, other.background)) {
            return false;
        }
        String groupId = this.groupId;
        String otherGroupId = other.groupId;
        if (groupId == null ? otherGroupId != null : otherGroupId == null || !Intrinsics.areEqual(groupId, otherGroupId)) {
            return false;
        }
        String templateImage = this.templateImage;
        String otherTemplateImage = other.templateImage;
        if (templateImage == null ? otherTemplateImage != null : otherTemplateImage == null || !Intrinsics.areEqual(templateImage, otherTemplateImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushEnabled, other.pushEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard fold: each field adds its hash, with null counting as 0, and the running total
        // is multiplied by 31; the last field is added without the multiplication.
        int result = this.roomId.hashCode() * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String urlAlias = this.urlAlias;
        result = (result + (urlAlias == null ? 0 : urlAlias.hashCode())) * 31;
        RoomRole role = this.role;
        result = (result + (role == null ? 0 : role.hashCode())) * 31;
        Instant lastAccess = this.lastAccess;
        result = (result + (lastAccess == null ? 0 : lastAccess.hashCode())) * 31;
        String creator = this.creator;
        result = (result + (creator == null ? 0 : creator.hashCode())) * 31;
        TimestampValue backgroundColor = this.backgroundColor;
        // Uses argb directly, so two colors with the same argb hash alike.
        result = (result + (backgroundColor == null ? 0 : backgroundColor.argb)) * 31;
        String background = this.background;
        result = (result + (background == null ? 0 : background.hashCode())) * 31;
        String groupId = this.groupId;
        result = (result + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String templateImage = this.templateImage;
        result = (result + (templateImage == null ? 0 : templateImage.hashCode())) * 31;
        Boolean pushEnabled = this.pushEnabled;
        return result + (pushEnabled != null ? pushEnabled.hashCode() : 0);
    }

    public static final class Companion {
        /**
         * Gives callers the same serializer singleton that the generated code uses.
         */
        public final KSerializer<RoomSummary> serializer() {
            return RoomSummarySerializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // The wrapped fields are formatted through their wrapper helpers; a null field prints the
        // literal "null" without calling a helper.
        String strA = RoomId.format(this.roomId);
        String creator = this.creator;
        String creatorText = creator == null ? "null" : UserId.describe(creator);
        String groupId = this.groupId;
        String groupIdText = groupId == null ? "null" : GroupId.describe(groupId);
        String templateImage = this.templateImage;
        String templateImageUrl = templateImage != null ? UploadedMedia.describe(templateImage) : "null";
        // The labels differ from three field names: creatorId, backgroundUrl and templateImageUrl.
        StringBuilder sbC = new StringBuilder("RoomSummary(roomId=").append(strA).append(", title=");
        sbC.append(this.title);
        sbC.append(", urlAlias=");
        sbC.append(this.urlAlias);
        sbC.append(", role=");
        sbC.append(this.role);
        sbC.append(", lastAccess=");
        sbC.append(this.lastAccess).append(", creatorId=").append(creatorText).append(", backgroundColor=");
        sbC.append(this.backgroundColor);
        sbC.append(", backgroundUrl=");
        sbC.append(this.background).append(", groupId=").append(groupIdText).append(", templateImageUrl=");
        return sbC.append(templateImageUrl).append(", pushEnabled=").append(this.pushEnabled).append(")").toString();
    }
}
