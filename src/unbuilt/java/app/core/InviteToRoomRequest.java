/*
 * Serializable request to invite users to a room, holding the room and a list of user ids. Its
 * serializer encodes them as elements 0 and 1, named room and ids. Deserialization records which
 * elements arrived in a bitmask and passes it to a constructor that rejects anything short of
 * both.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class InviteToRoomRequest {

    /**
     * Equal only to another InviteToRoomRequest whose room and userIds both compare equal by
     * value.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof InviteToRoomRequest)) {
            return false;
        }
        InviteToRoomRequest joinroomrequest = (InviteToRoomRequest)obj;
        if(!Intrinsics.a(room, ((InviteToRoomRequest) (joinroomrequest)).room)) {
            return false;
        }
        if(!Intrinsics.a(userIds, ((InviteToRoomRequest) (joinroomrequest)).userIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, 31 times the room's hash plus the list's hash,
        // so equal requests get equal hashes.
        return userIds.hashCode() + room.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "InviteToRoomRequest(room=" + room + ", userIds=" + userIds + ")";
    }

    public final InvitingRoom room;
    public final List<ElementKey> userIds;
    public static final Companion Companion;
    /**
     * Per-element serializers indexed by element position. Slot 0 is null because the room's
     * serializer is referenced directly. Slot 1 serializes each user id with UserIdSerializer.
     */
    public static final KSerializer<Object>[] SERIALIZERS = new KSerializer[] {
        null, new ListElementSerializer<>(UserIdSerializer.INSTANCE)
    };

    /**
     * Decoding constructor: bit 0 of i marks room as seen and bit 1 marks ids. A mask of 1 (room
     * only) gives 1 & 3 = 1, which is not 3, so the missing-fields error is raised.
     */
    public InviteToRoomRequest(int i, InvitingRoom invitingroom, List list) {
        // both fields are required
        if(3 != (i & 3)) {
            SerializationErrors.throwMissingFields(i, 3, InviteToRoomRequestSerializer.descriptor);
            // throw null ends construction with a NullPointerException should the helper return,
            // so no instance is built with a missing field.
            throw null;
        } else {
            room = invitingroom;
            userIds = list;
            return;
        }
    }

    /**
     * Direct constructor that takes both values as given, with no presence mask.
     */
    public InviteToRoomRequest(InvitingRoom invitingroom, List<ElementKey> list) {
        room = invitingroom;
        userIds = list;
    }
    static {
        Companion = new Companion();
    }

    public static final class Companion {

        public final KSerializer<InviteToRoomRequest> serializer() {
            return InviteToRoomRequestSerializer.INSTANCE;
        }
    }


    public static final class InviteToRoomRequestSerializer implements GeneratedSerializer {

        public static final InviteToRoomRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return MiscHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer kserializer = InvitingRoom.InvitingRoomSerializer.INSTANCE;
            KSerializer kserializer1[] = 
                InviteToRoomRequest.SERIALIZERS;
            return (new KSerializer[] {
                kserializer, kserializer1[1]
            });
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            StructureDecoder structure = decoder.c(desc);
            KSerializer<Object>[] serializers = InviteToRoomRequest.SERIALIZERS;
            InvitingRoom invitingroom = null;
            List list;
            int seen;
            // In sequential mode both elements are read directly in index order and marked seen
            // with mask 3.
            if(structure.decodeSequentially()) {
                invitingroom = structure.decodeSerializableElement(desc, 0, InvitingRoom.InvitingRoomSerializer.INSTANCE, null);
                list = (List)structure.decodeSerializableElement(desc, 1, serializers[1], null);
                seen = 3;
            } else {
                boolean reading = true;
                list = null;
                seen = 0;
                while(reading) {
                    // Otherwise indexes arrive in any order until -1 ends the object. Each read
                    // passes the previous value, so a repeated element decodes against it. Any
                    // index other than 0 or 1 throws UnknownFieldException.
                    int index = structure.decodeElementIndex(desc);
                    if(index == -1) {
                        reading = false;
                    } else if(index == 0) {
                        invitingroom = structure.decodeSerializableElement(desc, 0, InvitingRoom.InvitingRoomSerializer.INSTANCE, invitingroom);
                        seen |= 1;
                    } else if(index == 1) {
                        list = (List)structure.decodeSerializableElement(desc, 1, serializers[1], list);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing element surfaces as the
            // constructor's missing-fields error.
            structure.endStructure(desc);
            return new InviteToRoomRequest(seen, invitingroom, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            InviteToRoomRequest value = (InviteToRoomRequest)obj;
            Intrinsics.d(encoder, "encoder");
            Intrinsics.d(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            StructureEncoder structure = encoder.c(desc);
            // Both elements are always written, in index order, through the same serializers that
            // deserialize uses.
            structure.encodeSerializableElement(desc, 0, InvitingRoom.InvitingRoomSerializer.INSTANCE, value.room);
            structure.encodeSerializableElement(desc, 1, InviteToRoomRequest.SERIALIZERS[1], value.userIds);
            structure.endStructure(desc);
        }

        static {
            INSTANCE = new InviteToRoomRequestSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.InviteToRoomRequest", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("room", false);
            // The list is serialized under the name ids, not userIds; both elements are
            // non-optional, matching the constructor's mask of 3.
            pluginGeneratedSerialDescriptor.addElement("ids", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

}
