/*
 * A serializable message carrying a single group id, registered with kotlinx.serialization under
 * the serial name "Enable Group Notifications". Companion.serializer hands out the one Serializer
 * instance. Serializer writes the id as element 0 and reads it back while tracking which elements
 * it has seen in a bit mask. It then calls the mask-taking constructor, which rejects input where
 * the required groupId never appeared.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable payload carrying the id of the group whose notifications get enabled.
 */
@SerialName("Enable Group Notifications")
@Serializable
public final class GroupNotificationsEnabled {
    public static final Companion Companion = new Companion();

    public final String groupId;

    /**
     * Bit 0 of i records whether groupId was decoded. For example, i = 1 is accepted, while i = 0
     * makes the helper throw a missing-field exception naming the descriptor. The throw null line
     * is never reached, because that helper always throws.
     */
    public GroupNotificationsEnabled(int i, String str) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.descriptor);
            throw null;
        }
        this.groupId = str;
    }

    public GroupNotificationsEnabled(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupNotificationsEnabled)) {
            return false;
        }
        GroupNotificationsEnabled groupNotificationsEnabled = (GroupNotificationsEnabled) other;
        if (Intrinsics.areEqual(this.groupId, groupNotificationsEnabled.groupId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.groupId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat2.format(new StringBuilder("GroupNotificationsEnabled(groupId="), this.groupId, ")");
    }

    public static final class Companion {
        public final KSerializer<GroupNotificationsEnabled> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Plugin-style serializer for the message. Its descriptor has one required element, groupId
     * (the false passed to addElement marks it as not optional), under the same serial name as the
     * annotation.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("Enable Group Notifications", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("groupId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 0 is a plain string, so the only child serializer is StringSerializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder c = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String str;
            int i;
            // In sequential mode, the format promises elements in declaration order, so groupId is
            // read directly and the mask is set to 1 without a lookup loop.
            if (c.decodeSequentially()) {
                str = c.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i = 1;
            } else {
                str = null;
                boolean z = true;
                i = 0;
                // Otherwise, element indices are read until -1 signals the end of the structure.
                // Index 0 stores the string and sets bit 0; a repeated groupId simply overwrites
                // the earlier value. Any other index throws UnknownFieldException. If groupId
                // never arrives, i stays 0 and the constructor below throws.
                while (z) {
                    int index = c.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        str = c.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                    }
                }
            }
            c.endStructure(pluginGeneratedSerialDescriptor);
            return new GroupNotificationsEnabled(i, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GroupNotificationsEnabled groupNotificationsEnabled = (GroupNotificationsEnabled) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(groupNotificationsEnabled, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // groupId is always written, because the element is required and the constructors keep
            // it non-null.
            c.encodeStringElement(pluginGeneratedSerialDescriptor, 0, groupNotificationsEnabled.groupId);
            c.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
