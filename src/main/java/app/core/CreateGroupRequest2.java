/*
 * Turns a request holding two required strings, a group id and a vibe id, into structured output
 * and back with kotlinx.serialization. The nested Serializer describes the structure under the
 * serial name "Create Group" with elements 0 and 1 and writes both strings in that order. On
 * reading, it records which elements arrived in a bitmask and hands that mask to the (int, String,
 * String) constructor, which fails unless both bits are set. The two-string constructor is for
 * building a request directly in code, and Companion.serializer returns the single Serializer
 * instance.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerialName("Create Group")
@Serializable
public final class CreateGroupRequest2 {
    public static final Companion Companion = new Companion();
    public final String groupId;
    public final String vibeId;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block and used by both serialize and deserialize, so element
         * indices 0 and 1 mean the same thing in both directions.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Create Group", INSTANCE, 2);
            // The false flag marks the element as not optional, so its absence is an error instead
            // of a default.
            serialDescriptor.addElement("groupId", false);
            serialDescriptor.addElement("vibeId", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String groupId;
            String vibeId;
            int seen;
            // In sequential mode the format supplies elements in declaration order without
            // indices, so both are read directly and the mask becomes 3 (bit 1 for groupId plus
            // bit 2 for vibeId).
            if (input.decodeSequentially()) {
                groupId = input.decodeStringElement(desc, 0);
                vibeId = input.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                // Fields start null and the mask starts at 0, so any element missing from the
                // input leaves its bit clear for the constructor's check.
                groupId = null;
                vibeId = null;
                boolean decoding = true;
                seen = 0;
                while (decoding) {
                    int index = input.decodeElementIndex(desc);
                    // An index of -1 means the decoder has no more elements; for example, input
                    // holding only vibeId yields index 1, then -1, and ends with seen = 2.
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        groupId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else {
                        // An index other than the two declared elements is rejected, not skipped.
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        vibeId = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                }
            }
            input.endStructure(desc);
            return new CreateGroupRequest2(seen, groupId, vibeId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CreateGroupRequest2 value = (CreateGroupRequest2) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            String groupId = value.groupId;
            output.encodeStringElement(desc, 0, groupId);
            output.encodeStringElement(desc, 1, value.vibeId);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    /**
     * Used by deserialize; the mask must hold both bits. With seen = 2, 2 & 3 = 2, which is not 3,
     * so the missing-field exception is raised using the descriptor's element names.
     */
    public CreateGroupRequest2(int seen, String groupId, String vibeId) {
        // Both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            // The library call above throws, so this statement only satisfies Java's rule that the
            // branch cannot fall through.
            throw null;
        }
        this.groupId = groupId;
        this.vibeId = vibeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateGroupRequest2)) {
            return false;
        }
        CreateGroupRequest2 createGroupRequest2 = (CreateGroupRequest2) obj;
        return Intrinsics.areEqual(this.groupId, createGroupRequest2.groupId) && Intrinsics.areEqual(this.vibeId, createGroupRequest2.vibeId);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * groupId hash + vibeId hash, which stays consistent with equals because
        // both compare the same two fields.
        return this.vibeId.hashCode() + (this.groupId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GroupCreated(groupId=" + this.groupId + ", vibeId=" + this.vibeId + ")";
    }

    public static final class Companion {
        public final KSerializer<CreateGroupRequest2> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Rejects null for either argument before assigning. Unlike the deserializing constructor, it
     * takes no presence mask.
     */
    public CreateGroupRequest2(String groupId, String vibeId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(vibeId, "vibeId");
        this.groupId = groupId;
        this.vibeId = vibeId;
    }
}
