/*
 * Event payload with a group id and a custom-background flag, serialized with
 * kotlinx.serialization under the serial name "Change Group Background". The nested serializer
 * writes the two elements in index order (0 is groupId, 1 is custom). It reads them back either
 * sequentially or by element index, recording which ones arrived in a bit mask. That mask goes to
 * the four-argument constructor, which rejects the result unless both bits are set, so a decoded
 * event always carries both fields. Code that builds the event directly uses the one-argument
 * constructor, which always marks the background as custom.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Event for a changed group background, recording whether the new
 * background is a custom one.
 *
 */
@SerialName("Change Group Background")
@Serializable
public final class GroupBackgroundChanged {
    /**
     * Companion.serializer() is how callers obtain the single shared serializer instance.
     */
    public static final GroupBackgroundChanged.Companion Companion = new GroupBackgroundChanged.Companion();
    public final String groupId;
    public final boolean isCustom;

	/**
	 * Used by the serializer: bit 1 of seenFields means groupId was read and bit 2 means custom
	 * was read. For example, a mask of 1 (only groupId) fails the 3 != (1 & 3) test and raises a
	 * missing-field error against the descriptor.
	 */
	public GroupBackgroundChanged(int seenFields, String groupId, boolean isCustom) {
		if (3 != (seenFields & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seenFields, 3, GroupBackgroundChangedSerializer.descriptor);
			throw null;
		}
		this.groupId = groupId;
		this.isCustom = isCustom;
	}

    /**
     * isCustom is fixed to true here, so a false value can only come from decoding.
     */
    public GroupBackgroundChanged(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.isCustom = true;
    }

    @Override
    public String toString() {
        return "GroupBackgroundChanged(groupId=" + this.groupId + ", isCustom=" + this.isCustom + ')';
    }

    @Override
    public int hashCode() {
        int result = this.groupId.hashCode();
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, so the hash
        // depends on the same two fields that equals compares.
        return result * 31 + (this.isCustom ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof GroupBackgroundChanged)
            {
                GroupBackgroundChanged data = (GroupBackgroundChanged)other;
                if (Intrinsics.areEqual(this.groupId, data.groupId) && this.isCustom == data.isCustom)
                {
                    return true;
                }

                return false;
            }
            return false;
        } else
        {
            return true;
        }
    }

    public static final class Companion {
        public final KSerializer<GroupBackgroundChanged> serializer() {
            return GroupBackgroundChanged.GroupBackgroundChangedSerializer.INSTANCE;
        }
    }

    public static final class GroupBackgroundChangedSerializer implements GeneratedSerializer {
        public static final GroupBackgroundChanged.GroupBackgroundChangedSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
			return new KSerializer[] {stringSerializer, booleanSerializer };
        }

        @Override
        public GroupBackgroundChanged deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

			CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
			int seenFields = 0;
			String groupId = null;
			boolean isCustom = false;
			// In sequential mode the format supplies the elements in declaration order, so both
			// are read directly and the mask is set to 3 without any per-element tracking.
			if (composite.decodeSequentially()) {
                groupId = composite.decodeStringElement(serialDescriptor, 0);
                isCustom = composite.decodeBooleanElement(serialDescriptor, 1);
                seenFields = 3;
            } else {
				boolean reading = true;
				while (reading) {
					// Otherwise elements may arrive in any order or be absent; -1
					// (CompositeDecoder.DECODE_DONE) ends the loop, and any index other than 0 or
					// 1 throws UnknownFieldException.
					int index = composite.decodeElementIndex(serialDescriptor);
					if (index != -1) {
						if (index != 0) {
							if (index != 1) {
								throw new UnknownFieldException(index);
							}

							isCustom = composite.decodeBooleanElement(serialDescriptor, 1);
							seenFields |= 2;
						}
						else {
							groupId = composite.decodeStringElement(serialDescriptor, 0);
							seenFields |= 1;
						}
					}
					else {
						reading = false;
					}
				}
			}
			// The structure is closed before the mask is checked in the constructor, so a missing
			// element is reported only after the whole object has been consumed.
			composite.endStructure(serialDescriptor);
		return new GroupBackgroundChanged(seenFields, groupId, isCustom);
		}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            GroupBackgroundChanged value = (GroupBackgroundChanged) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // Both elements are always written, so output produced here sets every bit the decoder
            // requires.
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.groupId);
            composite.encodeBooleanElement(serialDescriptor, 1, value.isCustom);
            composite.endStructure(serialDescriptor);
        }

		static {
            GroupBackgroundChanged.GroupBackgroundChangedSerializer serializer = new GroupBackgroundChanged.GroupBackgroundChangedSerializer();
			INSTANCE = serializer;

			// Declares two required elements (false means not optional); element 1 is named
			// "custom" on the wire rather than isCustom, so encoded data uses that key.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Change Group Background", serializer, 2);
			serialDescriptor.addElement("groupId", false);
			serialDescriptor.addElement("custom", false);
			descriptor = serialDescriptor;
		}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
			return cl0.a;
		}
    }
}
