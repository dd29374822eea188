/*
 * Holds one rule's five values and converts it to and from any kotlinx.serialization format.
 * Callers get the single Serializer through Companion. Serializer.deserialize reads the elements
 * either in order or by index, records each element it saw as a bit in a presence mask, and passes
 * that mask to the constructor, which rejects a rule missing any of the four required fields.
 * serialize writes the fields back in index order, using the same static descriptor for element
 * names and indices. equals, hashCode and toString cover the same five fields.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable rule with five fields, stored under the short names v, a, t, c and i.
 */
@SerializableType
public final class RolloutRule {
    /**
     * Static entry point: Companion.serializer() is how callers get the serializer for this type.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element "t", index 2. As an int it has no null state, so when it is absent only the presence
     * mask shows that.
     */
    public final int comparator;
    public final String comparisonAttribute;
    public final String comparisonValue;
    /**
     * Element "v", index 0. Its static type is Object, so a contextual serializer reads and writes
     * it, and the format's serializers module chooses that serializer at run time.
     */
    public final Object value;
    /**
     * Element "i", index 4, the only optional element. It is null when the input leaves it out.
     */
    public final String variationId;

    public static final class Companion {
        /**
         * Returns the same shared instance on every call, so the descriptor and its element table
         * are built only once.
         */
        public final KSerializer<RolloutRule> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built in the static block below and shared by deserialize, serialize and getDescriptor.
         * Every index passed to an element call refers to this descriptor's element order.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order sets the indices 0 to 4 used below. The first four are required; "i"
            // (variationId) is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.configcat.RolloutRule", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("v", false);
            pluginGeneratedSerialDescriptor.addElement("a", false);
            pluginGeneratedSerialDescriptor.addElement("t", false);
            pluginGeneratedSerialDescriptor.addElement("c", false);
            pluginGeneratedSerialDescriptor.addElement("i", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The serializers are in index order. value uses a contextual serializer for Object,
            // and variationId is a nullable string.
            return new KSerializer[]{new ContextSerializer(ReflectionHolder.factory.kotlinClassOf(Object.class), new KSerializer[0]), StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // All reads below go through this CompositeDecoder, and it is closed with endStructure
            // after the last element is read.
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            Object value;
            String comparisonAttribute;
            int comparator;
            String comparisonValue;
            String variationId;
            int i;
            // In sequential mode all five elements are read in order and marked present: 31 is
            // 0b11111.
            if (compositeDecoder.decodeSequentially()) {
                value = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextSerializer(ReflectionHolder.factory.kotlinClassOf(Object.class), new KSerializer[0]), null);
                comparisonAttribute = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                comparator = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                comparisonValue = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                variationId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, null);
                i = 31;
            } else {
                // Fields start empty, so a field that never appears stays null or 0. The mask i,
                // not these values, decides whether a field counts as present.
                value = null;
                comparisonAttribute = null;
                comparisonValue = null;
                variationId = null;
                comparator = 0;
                i = 0;
                boolean reading = true;
                // Otherwise indices are read until -1. Each field sets its own bit in i, and an
                // index outside 0..4 throws UnknownFieldException.
                while (reading) {
                    // Returns the index of the next element in input order, which need not run
                    // from 0 to 4, or -1 at the end of the object.
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // A repeated key overwrites the field. For "v" the value read earlier
                            // is passed in as the old value.
                            value = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextSerializer(ReflectionHolder.factory.kotlinClassOf(Object.class), new KSerializer[0]), value);
                            i |= 1;
                        } else if (index == 1) {
                            comparisonAttribute = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                        } else if (index == 2) {
                            comparator = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                            i |= 4;
                        } else if (index == 3) {
                            comparisonValue = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                            i |= 8;
                        } else {
                            if (index != 4) {
                                throw new UnknownFieldException(index);
                            }
                            variationId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, variationId);
                            i |= 16;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // The structure is closed in both branches before the constructor runs, so the decoder
            // finishes even when the constructor then throws for a missing field.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The presence mask goes to the constructor, which rejects any missing required field.
            return new RolloutRule(i, value, comparisonAttribute, comparator, comparisonValue, variationId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Format code therefore sees the same element names and optional flag that deserialize
            // and serialize use.
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RolloutRule rolloutRule = (RolloutRule) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(rolloutRule, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = RolloutRule.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // The four required elements are written every time, in index order 0 to 3, whatever
            // their values.
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextSerializer(ReflectionHolder.factory.kotlinClassOf(Object.class), new KSerializer[0]), rolloutRule.value);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, rolloutRule.comparisonAttribute);
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 2, rolloutRule.comparator);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, rolloutRule.comparisonValue);
            // A null variationId is left out unless the format asks for default values to be
            // encoded.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || rolloutRule.variationId != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, rolloutRule.variationId);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the array is empty.
            return MiscHelpers.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Parameters follow element order: mask, then v, a, t, c, i. Example: input with all five keys
     * gives mask 31 and sets every field. Input without "i" gives 15, which passes the check and
     * leaves variationId null. Input without "t" gives 27, and 27 & 15 is 11, so the check throws.
     */
    public RolloutRule(int i, Object obj, String str, int i3, String str2, String str3) {
        // Bits 1, 2, 4 and 8 (mask 15) are the required fields. If any is missing, a missing-field
        // error is raised, and this branch never falls through.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.descriptor);
            // throwMissingFieldException always throws. This statement only marks that control
            // never goes on with the final fields unset.
            throw null;
        }
        this.value = obj;
        this.comparisonAttribute = str;
        this.comparator = i3;
        this.comparisonValue = str2;
        // An absent "i" element leaves variationId null.
        if ((i & 16) == 0) {
            this.variationId = null;
        } else {
            this.variationId = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // A rule compared with itself is equal without checking any field.
        if (this == obj) {
            return true;
        }
        // This also returns false for null, since instanceof is false for null.
        if (!(obj instanceof RolloutRule)) {
            return false;
        }
        RolloutRule rolloutRule = (RolloutRule) obj;
        // All five fields take part, matching the fields hashed in hashCode.
        if (!Intrinsics.areEqual(this.value, rolloutRule.value) || !Intrinsics.areEqual(this.comparisonAttribute, rolloutRule.comparisonAttribute) || this.comparator != rolloutRule.comparator || !Intrinsics.areEqual(this.comparisonValue, rolloutRule.comparisonValue) || !Intrinsics.areEqual(this.variationId, rolloutRule.variationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines value, comparisonAttribute, comparator and comparisonValue with multiplier 31,
        // then adds variationId's hash (0 when null). value.hashCode() is called directly, so
        // value must not be null here.
        int hash = HashHelper.combine(this.comparisonValue, (HashHelper.combine(this.comparisonAttribute, this.value.hashCode() * 31, 31) + this.comparator) * 31, 31);
        // variationId is the only field hashed with a null check. A rule with a null variationId
        // and one with an empty string hash alike here but are still unequal in equals.
        String str = this.variationId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Builds text such as RolloutRule(value=..., comparisonAttribute=..., comparator=0,
        // comparisonValue=..., variationId=null), with the fields in the same order as equals
        // checks them.
        StringBuilder sb = new StringBuilder("RolloutRule(value=");
        sb.append(this.value);
        sb.append(", comparisonAttribute=");
        sb.append(this.comparisonAttribute);
        sb.append(", comparator=");
        sb.append(this.comparator);
        sb.append(", comparisonValue=");
        sb.append(this.comparisonValue);
        sb.append(", variationId=");
        return StringBuildersKt.appendAndBuild(sb, this.variationId, ')');
    }
}
