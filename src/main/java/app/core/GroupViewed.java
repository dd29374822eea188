/*
 * Serializable event record holding a group id, a member count and an optional online member
 * count, written under the serial name "View Group". The nested serializer declares three elements
 * in a fixed index order and writes them in that order. On reading, it sets one bit in a mask for
 * each element it meets and passes the mask to the four-argument constructor. That constructor
 * throws a missing-field error unless all three bits are set. The companion hands out the one
 * shared serializer, and the three-argument constructor is the direct path for code that builds
 * events itself.
 */
package app.core;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerialName("View Group")
@Serializable
public final class GroupViewed {
    /**
     * Entry point for the serialization runtime; serializer() returns the single shared
     * GroupViewedSerializer instead of building one per call.
     */
    public static final GroupViewedCompanion Companion = new GroupViewedCompanion();
    public final String groupId;
    public final int memberCount;
    public final Integer onlineMemberCount;

    public static final class GroupViewedCompanion {
        public final KSerializer<GroupViewed> serializer() {
            return GroupViewedSerializer.INSTANCE;
        }
    }

    public static final class GroupViewedSerializer implements GeneratedSerializer {
        public static final GroupViewedSerializer INSTANCE = new GroupViewedSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Built once in the static block; the order of these elements fixes indices 0, 1 and
            // 2, which every encode and decode call below relies on, so reordering them changes
            // which value goes where.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("View Group", INSTANCE, 3);
            pluginDescriptor.addElement("groupId", false);
            pluginDescriptor.addElement("memberCount", false);
            pluginDescriptor.addElement("onlineMemberCount", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Must follow the descriptor's element order: string for groupId, int for memberCount
            // and a nullable wrapper for onlineMemberCount. One IntSerializer instance backs both
            // int slots.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, NullableSerializers.nullable(intSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int seenFields;
            Integer onlineCount;
            int memberCount;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = GroupViewedSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String groupId = null;
            // When the format reports elements in declared order, all three are read straight
            // through and the mask is set to 7 (bits 1, 2 and 4), since each one was read.
            if (composite.decodeSequentially()) {
                groupId = composite.decodeStringElement(descriptor, 0);
                memberCount = composite.decodeIntElement(descriptor, 1);
                onlineCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                seenFields = 7;
            } else {
                Integer readOnlineCount = null;
                memberCount = 0;
                // readFields collects one bit per element index: 1 for groupId, 2 for memberCount,
                // 4 for onlineMemberCount. A repeated index sets the same bit again, and its later
                // value overwrites the earlier one.
                int readFields = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 is the decoder's end-of-structure signal and stops the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        groupId = composite.decodeStringElement(descriptor, 0);
                        readFields |= 1;
                    } else if (index == 1) {
                        memberCount = composite.decodeIntElement(descriptor, 1);
                        readFields |= 2;
                    } else if (index != 2) {
                        // An index above 2 has no matching element, so decoding fails here rather
                        // than skipping the value.
                        throw new UnknownFieldException(index);
                    } else {
                        // The value read earlier is passed in as the old value, so a second
                        // occurrence of index 2 is decoded with the first one available.
                        readOnlineCount = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, readOnlineCount);
                        readFields |= 4;
                    }
                }
                onlineCount = readOnlineCount;
                seenFields = readFields;
            }
            // The structure is closed after the last element is read and before the object is
            // built.
            composite.endStructure(descriptor);
            // The mask goes to the checking constructor. For example, input holding only groupId
            // and memberCount gives 3, and since 3 & 7 != 7, that constructor throws.
            return new GroupViewed(seenFields, groupId, memberCount, onlineCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Writes all three elements every time, in index order; a null onlineMemberCount goes
            // through the nullable path rather than being left out.
            GroupViewed value = (GroupViewed) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = GroupViewedSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.groupId);
            composite.encodeIntElement(descriptor, 1, value.memberCount);
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.onlineMemberCount);
            composite.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public GroupViewed(int seenFields, String groupId, int memberCount, Integer onlineMemberCount) {
        // Only the low three bits are checked, so 7, or any value with those bits set such as 15,
        // passes. Otherwise throwMissingFieldException raises the missing-field error, the
        // following throw is never reached, and no partly filled object is produced.
        if (7 == (seenFields & 7)) {
            this.groupId = groupId;
            this.memberCount = memberCount;
            this.onlineMemberCount = onlineMemberCount;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 7, GroupViewedSerializer.descriptor);
        throw null;
    }

    /**
     * Direct constructor for code that builds the event itself; groupId is null-checked on entry,
     * while onlineMemberCount may be null.
     */
    public GroupViewed(String groupId, int memberCount, Integer onlineMemberCount) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.memberCount = memberCount;
        this.onlineMemberCount = onlineMemberCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupViewed)) {
            return false;
        }
        GroupViewed groupViewed = (GroupViewed) other;
        if (!Intrinsics.areEqual(this.groupId, groupViewed.groupId)) {
            return false;
        }
        if (this.memberCount != groupViewed.memberCount) {
            return false;
        }
        return Intrinsics.areEqual(this.onlineMemberCount, groupViewed.onlineMemberCount);
    }

    public int hashCode() {
        // Combines the fields with multiplier 31 and counts a null onlineMemberCount as 0. For
        // groupId "a" (hash 97), memberCount 5 and a null online count: (97*31+5)*31 = 93372.
        int hashCode = ((this.groupId.hashCode() * 31) + this.memberCount) * 31;
        Integer num = this.onlineMemberCount;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "GroupViewed(groupId=" + this.groupId + ", memberCount=" + this.memberCount + ", onlineMemberCount=" + this.onlineMemberCount + ")";
    }
}
