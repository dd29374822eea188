/*
 * Holds a group-join event made of a group id and a source string, and converts it to and from the
 * kotlinx.serialization format under the serial name "Join Group". The nested serializer describes
 * two required string elements and writes them in index order. On reading, it takes the elements
 * either sequentially or by element index, and records each field it has seen as a bit in a mask.
 * That mask goes to the second constructor, which throws a missing-field exception unless both
 * bits are set. The companion hands out the single serializer instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@SerialName("Join Group")
@Serializable
public final class GroupJoinedEvent {
    public static final Companion Companion = new Companion();
    public final String groupId;
    public final String source;

    public static final class GroupJoinedSerializer implements GeneratedSerializer<GroupJoinedEvent> {
        public static final GroupJoinedSerializer INSTANCE = new GroupJoinedSerializer();
        /**
         * Built once in the static block with two elements, both marked non-optional (false), so a
         * decode that omits either one fails the mask check in the constructor.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Join Group", INSTANCE, 2);
            serialDescriptor.addElement("groupId", false);
            serialDescriptor.addElement("source", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match element indices 0 and 1 in the descriptor, groupId first and
            // then source.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public GroupJoinedEvent deserialize(Decoder decoder) {
            int bitMask0;
            String groupId;
            String source;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the format supplies elements in declared order, so both fields
            // are read directly and taken as present, giving mask 3 (bits 1 and 2).
            if (composite.decodeSequentially()) {
                String groupId2 = composite.decodeStringElement(desc, 0);
                String source2 = composite.decodeStringElement(desc, 1);
                bitMask0 = 3;
                groupId = groupId2;
                source = source2;
            } else {
                boolean z = true;
                String readGroupId = null;
                String readSource = null;
                int seen = 0;
                while (z) {
                    // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index
                    // other than 0 or 1 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        readGroupId = composite.decodeStringElement(desc, 0);
                        // Bit 1 marks groupId and bit 2 marks source. For example, input holding
                        // only groupId leaves seen at 1, which the constructor rejects because 1 &
                        // 3 is not 3.
                        seen |= 1;
                    } else if (index == 1) {
                        seen |= 2;
                        readSource = composite.decodeStringElement(desc, 1);
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                bitMask0 = seen;
                groupId = readGroupId;
                source = readSource;
            }
            // endStructure runs only after every element read, so the format can close the object
            // before the event is built.
            composite.endStructure(desc);
            return new GroupJoinedEvent(bitMask0, groupId, source);
        }

        @Override
        public void serialize(Encoder encoder, GroupJoinedEvent self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Both fields are always written, matching the two required descriptor elements;
            // source is passed through without a null check.
            composite.encodeStringElement(desc, 0, self.groupId);
            composite.encodeStringElement(desc, 1, self.source);
            composite.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public int hashCode() {
        return (this.groupId.hashCode() * 31) + this.source.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupJoinedEvent)) {
            return false;
        }
        GroupJoinedEvent groupJoinedEvent = (GroupJoinedEvent) other;
        if (!Intrinsics.areEqual(this.groupId, groupJoinedEvent.groupId) || !Intrinsics.areEqual(this.source, groupJoinedEvent.source)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "GroupJoined(groupId=" + this.groupId + ", source=" + this.source + ")";
    }

    /**
     * Only groupId is null-checked here; source is stored as given.
     */
    public GroupJoinedEvent(String groupId2, String source2) {
        Intrinsics.checkNotNullParameter(groupId2, "groupId");
        this.groupId = groupId2;
        this.source = source2;
    }

    public static final class Companion {
        public final KSerializer<GroupJoinedEvent> serializer() {
            return GroupJoinedSerializer.INSTANCE;
        }
    }

    /**
     * Reached from deserialize, where seen0 carries the presence bits. (seen0 & 3) must equal 3,
     * otherwise throwMissingFieldException reports the absent fields using the descriptor, and the
     * throw null after it is never reached.
     */
    public GroupJoinedEvent(int seen0, String groupId2, String source2) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, GroupJoinedSerializer.descriptor);
            throw null;
        }
        this.groupId = groupId2;
        this.source = source2;
    }
}
