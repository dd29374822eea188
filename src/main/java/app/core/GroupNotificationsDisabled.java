/*
 * Serializable value holding one group id, written under the serial name "Disable Group
 * Notifications" with a single required string element, groupId. Code creates it through the
 * public one-argument constructor, which rejects a null id. The nested Serializer writes and reads
 * it, and deserialize passes the decoded id and a bitmask of the fields it saw to the two-argument
 * constructor. Equality, hash and string form all depend only on groupId. Companion.serializer()
 * returns the shared Serializer instance.
 */
package app.core;

import kotlinx.serialization.SerialName;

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

@SerialName("Disable Group Notifications")
@Serializable
public final class GroupNotificationsDisabled {
    public static final Companion Companion = new Companion();
    public final String groupId;

    /**
     * Used by deserialize, where bit 0 of seenFields means groupId was read. If that bit is clear,
     * qp2.o is called with the mask, the required mask 1 and the descriptor, and the throw null
     * after it means the constructor never completes normally. Example: mask 0 fails and mask 1
     * keeps the decoded id.
     */
    public GroupNotificationsDisabled(int seenFields, String groupId) {
        if (1 != (seenFields & 1)) {
            qp2.o(seenFields, 1, Serializer.descriptor);
            throw null;
        }
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupNotificationsDisabled)) {
            return false;
        }
        GroupNotificationsDisabled that = (GroupNotificationsDisabled) other;
        if (!Intrinsics.areEqual(groupId, that.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only groupId, so equal values always hash alike.
        return groupId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("GroupNotificationsDisabled(groupId=").append(groupId).append(")").toString();
    }

    public GroupNotificationsDisabled(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    public static final class Serializer implements GeneratedSerializer<GroupNotificationsDisabled> {
        public static final GroupNotificationsDisabled.Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares exactly one element, and addElement's false marks groupId as not optional,
            // which matches the required mask 1 checked by the decoding constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Disable Group Notifications",
                    INSTANCE, 1);
            serialDescriptor.addElement("groupId", false);
            descriptor = serialDescriptor;
        }

        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return (KSerializer<?>[])(KSerializer[])(new KSerializer[]{stringSerializer});
        }

        public GroupNotificationsDisabled deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            SerialDescriptor descriptorView = (SerialDescriptor)serialDescriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptorView);
            int reading = 1;
            String groupId = null;
            int seenFields = 0;
            // When composite.decodeSequentially() is true, groupId is read once at index 0 and counted as seen,
            // with no index loop.
            if (!composite.decodeSequentially()) {
                int seen = 0;

                while(reading != 0) {
                    int index = composite.decodeElementIndex(descriptorView);
                    // The decoder's -1 ends the loop, and 0 is the only known index; any other
                    // index throws UnknownFieldException. If index 0 comes twice, the later string
                    // overwrites groupId and sets the same bit.
                    switch(index) {
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            groupId = composite.decodeStringElement(descriptorView, 0);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seenFields = seen;
            } else {
                groupId = composite.decodeStringElement(descriptorView, 0);
                seenFields = 1;
            }

            // endStructure runs after all reads, and the required-field check happens only in the
            // constructor after it, so a missing groupId is reported once the structure is closed.
            composite.endStructure(descriptorView);
            return new GroupNotificationsDisabled(seenFields, groupId);
        }

        public PluginGeneratedSerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, GroupNotificationsDisabled value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            SerialDescriptor descriptorView = (SerialDescriptor)serialDescriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptorView);
            // Element 0 is always written, so encoded output always reads back with mask 1.
            composite.encodeStringElement(serialDescriptor, 0, value.groupId);
            composite.endStructure(serialDescriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public static final class Companion {
        public final KSerializer<GroupNotificationsDisabled> serializer() {
            return GroupNotificationsDisabled.Serializer.INSTANCE;
        }
    }
}
