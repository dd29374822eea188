/*
 * Holds a list of group summaries and converts it to and from a kotlinx.serialization structure
 * with a single element, "groups". Decoding runs through Serializer.deserialize. It records
 * whether the element appeared and passes that bit to the two-argument constructor. Encoding
 * writes the element only when the format asks for defaults or when the list differs from the
 * empty list. The shared childSerializers array supplies the list serializer for both directions,
 * and Companion.serializer hands out the single Serializer instance.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Response with one optional field, groups. When groups is absent it defaults to an empty list, both on
 * decode and in the no-arg constructor.
 */
@Serializable
public final class GroupListResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the serializer for element index 0 of the descriptor; deserialize, serialize
     * and childSerializers all read that slot, so the array order must match the addElement order.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{BuiltinSerializersKt.ListSerializer(GroupSummary.Serializer.INSTANCE)};
    public final List<GroupSummary> groups;

    public static final class Companion {
        public final KSerializer<GroupListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public GroupListResponse() {
        List emptyGroups = CollectionsKt.emptyList();
        this.groups = emptyGroups;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupListResponse)) {
            return false;
        }
        // Only groups takes part in equality, which matches hashCode using only the groups list's
        // hash.
        GroupListResponse groupListResponse = (GroupListResponse) other;
        List<GroupSummary> otherGroups = groupListResponse.groups;
        List<GroupSummary> ownGroups = this.groups;
        return qi6.a(ownGroups, otherGroups);
    }

    public final int hashCode() {
        return this.groups.hashCode();
    }

    public final String toString() {
        return "GroupListResponse(groups=" + this.groups + ')';
    }

    /**
     * Bit 0 of seenFields records whether groups appeared in the input; a clear bit gives an empty list
     * instead of the passed list.
     */
    public GroupListResponse(int seenFields, List groups) {
        if ((seenFields & 1) == 0) {
            this.groups = CollectionsKt.emptyList();
        } else {
            this.groups = groups;
        }
    }

    public static final class Serializer implements b75 {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 1 passed here must match the single addElement call below, or
            // the descriptor will not line up with the element indices used in deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.groups.data.GroupListResponse", serializer, 1);
            // The true flag marks the element as optional, so input without "groups" is accepted
            // and the constructor falls back to the empty list.
            pluginGeneratedSerialDescriptor.addElement("groups", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Builds a new array on each call, but it wraps the same shared list serializer.
            return new KSerializer[]{GroupListResponse.childSerializers[0]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] serializers = GroupListResponse.childSerializers;
            // If "groups" never appears, list stays null and seenFields stays 0, and the
            // constructor then uses the empty list. For example, an input of {} decodes to groups
            // = [].
            List list = null;
            int seenFields = 0;
            // A sequential decoder yields every element in order without indices
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], null);
                seenFields = 1;
            } else {
                boolean readMore = true;
                while (readMore) {
                    // An index of -1 marks the end of the structure. Index 0 is the only element,
                    // so any other index is rejected as unknown.
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        readMore = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated "groups" key is decoded again with the earlier list passed in
                        // as the old value, and the result replaces list.
                        list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                        seenFields |= 1;
                    }
                }
            }
            // Finishes the structure only after every element has been read, and before the object
            // is built.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new GroupListResponse(seenFields, list);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            GroupListResponse self = (GroupListResponse) value;
            qi6.d(encoder, "encoder");
            qi6.d(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = GroupListResponse.Companion;
            // The list is skipped when groups is equal to the empty list by qi6.a, unless the
            // format requests defaults. So by default a no-arg GroupListResponse encodes as an
            // empty structure.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !qi6.a(self.groups, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDesc, 0, GroupListResponse.childSerializers[0], self.groups);
            }
            output.endStructure(serialDesc);
        }
    }
}
