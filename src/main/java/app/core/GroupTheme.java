/*
 * Serializable theme that holds one optional font name with value equality. The serializer's
 * descriptor marks primaryFont as optional. Decoding builds a presence mask and passes it,
 * together with the value, to the seen1 constructor. Encoding omits the field while it is null
 * unless the format asks for defaults to be written. Companion.serializer returns the single
 * serializer instance.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class GroupTheme {
    public static final GroupTheme.GroupThemeCompanion Companion = new GroupTheme.GroupThemeCompanion();
    /**
     * null means no font was given, and it is also the result when the field is absent from the
     * input.
     */
    public final String primaryFont;

    // bit 0 of seen1 tells whether primaryFont was present
    public GroupTheme(int seen1, String primaryFont) {
        // Example: decoding {} yields a mask of 0, so the font stays null even if a value was
        // passed in.
        if ((seen1 & 1) == 0) {
            this.primaryFont = null;
        } else {
            this.primaryFont = primaryFont;
        }
    }

    public GroupTheme() {
        primaryFont = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupTheme)) {
            return false;
        }
        GroupTheme other = (GroupTheme) o;
        if (!NullChecks.areEqual(primaryFont, other.primaryFont)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String primaryFont = this.primaryFont;
        // A null font hashes to 0, so two themes without a font share a hash, matching equals.
        return primaryFont == null ? 0 : primaryFont.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderClose.close(new StringBuilder("GroupTheme(primaryFont="), primaryFont, ")");
    }

    public static final class GroupThemeCompanion {
        public final KSerializer<GroupTheme> serializer() {
            return GroupThemeSerializer.INSTANCE;
        }
    }

    public static final class GroupThemeSerializer implements GeneratedSerializer {
        public static final GroupThemeSerializer INSTANCE = new GroupThemeSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("fm.here.api.features.groups.data.GroupTheme",
                    INSTANCE, 1);
            // true marks the element as optional, so input without primaryFont still decodes.
            generated.addElement("primaryFont", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The element's serializer accepts null, so an explicit null font in the input
            // decodes.
            return new KSerializer[]{NullableSerializers.of(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            NullChecks.checkParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder structure = decoder.beginStructure(desc);
            boolean sequential = structure.decodeSequentially();
            // first the loop flag, then the mask of fields read
            int flags = 1;
            String primaryFont = null;
            // Sequential mode reads element 0 directly and leaves flags at 1, so the field counts
            // as present.
            if (sequential) {
                primaryFont = (String) structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            } else {
                int seenMask = 0;
                while (flags != 0) {
                    // For {"primaryFont":"Serif"}, index 0 arrives first and sets mask bit 1, then
                    // -1 ends the loop; for {}, -1 arrives at once and the mask stays 0. Any other
                    // index throws.
                    int index = structure.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The value decoded so far is passed in as the previous value for a
                        // repeated key.
                        primaryFont = (String) structure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, primaryFont);
                        seenMask |= 1;
                        continue;
                    }
                    flags = 0;
                }
                // From here flags holds the presence mask that the constructor checks in bit 0.
                flags = seenMask;
            }
            structure.endStructure(desc);
            return new GroupTheme(flags, primaryFont);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            GroupTheme value = (GroupTheme) o;
            NullChecks.checkParameter(encoder, "encoder");
            NullChecks.checkParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder structure = encoder.beginStructure(desc);
            GroupThemeCompanion companion = GroupTheme.Companion;
            boolean encodeDefaults = structure.shouldEncodeElementDefault(desc, 0);
            String primaryFont = value.primaryFont;
            // Omitting a null font still round-trips, because a missing field decodes back to
            // null.
            if (encodeDefaults || primaryFont != null) {
                structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, primaryFont);
            }
            structure.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }
}
