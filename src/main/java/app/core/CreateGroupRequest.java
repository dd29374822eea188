/*
 * Holds a group-creation request: an optional name, the other members' user ids, a required vibe
 * template id and a mobile flag. It converts the request to and from kotlinx.serialization formats
 * through the nested serializer and its four-element descriptor. Decoding records which elements
 * arrived in a bit mask and passes it to the mask constructor, which fills absent optional fields
 * with defaults and rejects input without the vibe id. Encoding leaves out values equal to their
 * defaults.
 */
package app.core;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CreateGroupRequest {
    public static final CreateGroupRequestCompanion Companion = new CreateGroupRequestCompanion();
    /**
     * Element serializers indexed like the descriptor. Slot 1 handles the ids as a linked hash set
     * of user ids and slot 2 handles the vibe id through RoomIdSerializer. Slots 0 and 3 are null
     * because childSerializers() supplies those serializers itself.
     */
    public static final KSerializer[] childSerializers = {null, new LinkedHashSetSerializer(UserIdSerializer.INSTANCE), new RoomIdSerializer(), null};
    public final String name;
    public final Set<UserId> otherUserIds;
    /**
     * Stored as a bare token string, but written and read on the wire wrapped in a RoomId.
     */
    public final String vibeTemplateId;
    /**
     * Defaults to true in both constructors when no value is supplied; equals and hashCode do not
     * read it.
     */
    public final boolean isMobile;

    public static final class CreateGroupRequestCompanion {
        public final KSerializer<CreateGroupRequest> serializer() {
            return CreateGroupRequestSerializer.INSTANCE;
        }
    }

    public static final class CreateGroupRequestSerializer implements GeneratedSerializer {
        public static final CreateGroupRequestSerializer INSTANCE = new CreateGroupRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.groups.data.CreateGroupRequest", INSTANCE, 4);
            // These names are the wire keys, so otherUserIds travels as userIds and vibeTemplateId
            // as vibeId. The flag marks an element optional, so vibeId is the only element that
            // must be present when decoding.
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("userIds", true);
            serialDescriptor.addElement("vibeId", false);
            serialDescriptor.addElement("isMobile", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = CreateGroupRequest.childSerializers;
            // The name is wrapped as nullable because it may be absent or null; the order must
            // match descriptor indexes 0 to 3.
            return new KSerializer[]{NullableSerializers.nullable(StringSerializer.INSTANCE), serializers[1], serializers[2], BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] serializers = CreateGroupRequest.childSerializers;
            // In sequential mode the format supplies every element in index order, so all four are
            // read straight through and the mask is set to 15, marking every field present.
            boolean sequential = composite.decodeSequentially();
            String str = null;
            boolean z;
            String str3;
            int i;
            Set set2;
            String str4;
            if (sequential) {
                str3 = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, (Object) null);
                set2 = (Set) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], (Object) null);
                RoomId roomId2 = (RoomId) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], (Object) null);
                // The decoded RoomId is unwrapped back to its token string.
                str4 = roomId2 != null ? roomId2.token : str;
                z = composite.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                i = 15;
            } else {
                boolean z2 = true;
                z = false;
                i = 0;
                str3 = null;
                set2 = null;
                str4 = null;
                // Otherwise elements arrive in any order. Each branch ORs its bit into i (1 name,
                // 2 ids, 4 vibe id, 8 flag) until the decoder returns -1 for the end of the
                // structure, and any index above 3 raises UnknownFieldException.
                while (z2) {
                    int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        z2 = false;
                    } else if (index == 0) {
                        str3 = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str3);
                        i |= 1;
                    } else if (index == 1) {
                        set2 = (Set) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], set2);
                        i |= 2;
                    } else if (index == 2) {
                        // Any earlier token is rewrapped, so a repeated vibeId element is decoded
                        // with the previous value as its old value.
                        RoomId roomId = (RoomId) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], str4 != null ? new RoomId(str4) : null);
                        if (roomId != null) {
                            str4 = roomId.token;
                        } else {
                            str4 = null;
                        }
                        i |= 4;
                    } else if (index == 3) {
                        z = composite.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // For example, input holding only vibeId yields mask 4, which gives a null name, the
            // empty id set and isMobile true.
            return new CreateGroupRequest(i, str3, set2, str4, z);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CreateGroupRequest createGroupRequest = (CreateGroupRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(createGroupRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            String str = createGroupRequest.name;
            // A null name is left out entirely rather than written as null.
            if (str != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
            }
            Set set = EmptySet.INSTANCE;
            Set<UserId> set2 = createGroupRequest.otherUserIds;
            // Any empty set equals EmptySet.INSTANCE under Set equality and is therefore omitted;
            // the decoder restores an empty set when the element is missing.
            if (!Intrinsics.areEqual(set2, set)) {
                composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, CreateGroupRequest.childSerializers[1], set2);
            }
            // vibeId is always written because decoding requires it.
            composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, CreateGroupRequest.childSerializers[2], new RoomId(createGroupRequest.vibeTemplateId));
            boolean shouldEncodeDefaults = composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
            boolean z = createGroupRequest.isMobile;
            // The flag is written when the format encodes defaults or when it is false. A true
            // value is otherwise omitted, and decoding restores it as true.
            if (shouldEncodeDefaults || !z) {
                composite.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, z);
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    /**
     * The second argument is the vibe template id and the third is the other users' ids, which
     * must not be null; isMobile is fixed to true.
     */
    public CreateGroupRequest(String str, String str2, Set set) {
        Intrinsics.checkNotNullParameter(set, "otherUserIds");
        this.name = str;
        this.otherUserIds = set;
        this.vibeTemplateId = str2;
        this.isMobile = true;
    }

    public CreateGroupRequest(int i, String str, Set set, String str2, boolean z) {
        // Bit 4 marks the vibe id, and without it a missing-field exception is thrown for the
        // descriptor. For example, mask 11 (name, ids and flag) fails here.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, CreateGroupRequestSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        // Missing ids default to the empty set, which the encoder in turn omits.
        if ((i & 2) == 0) {
            this.otherUserIds = EmptySet.INSTANCE;
        } else {
            this.otherUserIds = set;
        }
        this.vibeTemplateId = str2;
        if ((i & 8) == 0) {
            this.isMobile = true;
        } else {
            this.isMobile = z;
        }
    }

    public CreateGroupRequest() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateGroupRequest)) {
            return false;
        }
        CreateGroupRequest createGroupRequest = (CreateGroupRequest) obj;
        // Equality compares only the name, the ids and the vibe template id, so two requests that
        // differ only in isMobile are equal, consistent with hashCode.
        if (!Intrinsics.areEqual(this.name, createGroupRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserIds, createGroupRequest.otherUserIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vibeTemplateId, createGroupRequest.vibeTemplateId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Computes ((nameHash, or 0 when null) * 31 + idsHash) * 31 + vibeHash. For example, a
        // null name with ids hash 5 and vibe hash 7 gives 5 * 31 + 7 = 162.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        int i2 = (this.otherUserIds.hashCode() + i) * 31;
        return this.vibeTemplateId.hashCode() + i2;
    }

    @Override
    public final String toString() {
        String str = this.name;
        Set<UserId> set = this.otherUserIds;
        String str2 = this.vibeTemplateId;
        // The vibe id is rendered through RoomId.format rather than printed raw.
        return "CreateGroupRequest(name=" + str + ", otherUserIds=" + set + ", vibeTemplateId=" + RoomId.format(str2) + ")";
    }
}
