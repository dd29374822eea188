/*
 * Models a profile theme made of an optional Colors group and an optional primary font name, with
 * kotlinx.serialization serializers for both it and the nested Colors. Each serializer's
 * descriptor fixes element indices 0 and 1, and those indices drive both directions. Serialize
 * writes each non-null element, or any element the encoder asks to keep as a default. Deserialize
 * reads elements by index, sets one bit per index it sees, and hands that mask to the mask-taking
 * constructor, which keeps only the flagged values. Nested Colors values go through
 * ColorsSerializer from inside ProfileThemeSerializer.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Immutable value type whose equality, hash and string form all derive from its two fields, either
 * of which may be null.
 */
@Serializable
public final class ProfileTheme {
    /**
     * Shared entry point whose serializer() returns the ProfileThemeSerializer singleton.
     */
    public static final ProfileThemeCompanion Companion = new ProfileThemeCompanion();
    public final Colors colors;
    public final String primaryFont;

    /**
     * Builds the all-absent theme with both fields null, the same result as deserializing an
     * object with neither key.
     */
    public ProfileTheme() {
        this.colors = null;
        this.primaryFont = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileTheme)) {
            return false;
        }
        ProfileTheme profileTheme = (ProfileTheme) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two default themes compare equal.
        if (!Intrinsics.areEqual(this.colors, profileTheme.colors)) {
            return false;
        }
        return Intrinsics.areEqual(this.primaryFont, profileTheme.primaryFont);
    }

    @Override
    public final int hashCode() {
        Colors colors = this.colors;
        // Uses the 31-multiplier combination with null counted as 0; a theme with only primaryFont
        // set hashes to the font string's hash, because the colors term is 0 * 31.
        int iHashCode = (colors == null ? 0 : colors.hashCode()) * 31;
        String str = this.primaryFont;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProfileTheme(colors=" + this.colors + ", primaryFont=" + this.primaryFont + ")";
    }

    // Bits of i mark which fields were present when decoding.
    public ProfileTheme(int i, Colors colors, String str) {
        // Bit value 1 is element 0 (colors) and bit value 2 is element 1 (primaryFont); with mask
        // 2, colors becomes null even when a non-null Colors is passed, and primaryFont takes str.
        if ((i & 1) == 0) {
            this.colors = null;
        } else {
            this.colors = colors;
        }
        if ((i & 2) == 0) {
            this.primaryFont = null;
        } else {
            this.primaryFont = str;
        }
    }

    /**
     * Pair of optional theme colors: element 0 is a TimestampValue and element 1 a BrushValue,
     * each encoded by the matching slot of typeSerializers.
     */
    @Serializable
    public static final class Colors {
        public static final ColorsCompanion Companion = new ColorsCompanion();
        /**
         * Slot order matters: slot 0 handles primaryForeground and slot 1 primaryBackground, both
         * in childSerializers and in the serialize and deserialize calls below.
         */
        public static final KSerializer<Object>[] typeSerializers = new KSerializer[]{new ColorSerializer(), new BrushSerializer()};
        public final TimestampValue primaryForeground;
        public final BrushValue primaryBackground;

        /**
         * Uses the same presence mask as the outer constructor: bit 1 keeps timestampValue, bit 2
         * keeps brush, and each cleared bit leaves its field null.
         */
        public Colors(int i, TimestampValue timestampValue, BrushValue brush) {
            if ((i & 1) == 0) {
                this.primaryForeground = null;
            } else {
                this.primaryForeground = timestampValue;
            }
            if ((i & 2) == 0) {
                this.primaryBackground = null;
            } else {
                this.primaryBackground = brush;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Colors)) {
                return false;
            }
            Colors colors = (Colors) obj;
            if (!Intrinsics.areEqual(this.primaryForeground, colors.primaryForeground)) {
                return false;
            }
            return Intrinsics.areEqual(this.primaryBackground, colors.primaryBackground);
        }

        @Override
        public final int hashCode() {
            TimestampValue timestampValue = this.primaryForeground;
            // The foreground contributes its argb int directly, and a null foreground contributes
            // 0 before the 31 multiplier.
            int i = (timestampValue == null ? 0 : timestampValue.argb) * 31;
            BrushValue brush = this.primaryBackground;
            return i + (brush != null ? brush.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Colors(primaryForeground=" + this.primaryForeground + ", primaryBackground=" + this.primaryBackground + ")";
        }

        public static final class ColorsCompanion {
            public final KSerializer<Colors> serializer() {
                return ColorsSerializer.instance;
            }
        }

        /**
         * Stateless singleton, reached through Colors.Companion.serializer(), so every caller
         * shares the instance and descriptor built here.
         */
        public static final class ColorsSerializer implements GeneratedSerializer {
            public static final ColorsSerializer instance = new ColorsSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // instance is assigned before this block runs, so the descriptor can refer to it;
                // the addElement order defines indices 0 and 1, and the true flag marks each
                // element optional so a missing key is accepted.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.profile.data.ProfileTheme.Colors", instance, 2);
                pluginGeneratedSerialDescriptor.addElement("primaryForeground", true);
                pluginGeneratedSerialDescriptor.addElement("primaryBackground", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer<Object>[] kSerializerArr = Colors.typeSerializers;
                // Array order must match descriptor indices 0 and 1.
                return new KSerializer[]{NullableSerializers.nullable(kSerializerArr[0]), NullableSerializers.nullable(kSerializerArr[1])};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return cl0.a;
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Colors colors = (Colors) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(colors, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                // beginStructure is paired with the endStructure call at the end, and elements are
                // written between the two in index order.
                CompositeEncoder compositeEncoderC = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                ColorsCompanion colorsCompanion = Colors.Companion;
                // A null field is skipped unless the encoder chooses to encode defaults, so null
                // colors normally leave no entry in the output instead of an explicit null.
                if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || colors.primaryForeground != null) {
                    compositeEncoderC.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Colors.typeSerializers[0], colors.primaryForeground);
                }
                if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || colors.primaryBackground != null) {
                    compositeEncoderC.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, Colors.typeSerializers[1], colors.primaryBackground);
                }
                compositeEncoderC.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder compositeDecoderC = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                KSerializer<Object>[] kSerializerArr = Colors.typeSerializers;
                TimestampValue timestampValue = null;
                BrushValue brush = null;
                int i = 0;
                // Sequential mode reads both elements once in index order and sets the mask to 3,
                // marking both as present.
                if (compositeDecoderC.decodeSequentially()) {
                    timestampValue = (TimestampValue) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], null);
                    brush = (BrushValue) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], null);
                    i = 3;
                } else {
                    boolean z = true;
                    while (z) {
                        // Index -1 ends the loop, and any index other than 0 or 1 raises
                        // UnknownFieldException.
                        int iDecodeElementIndex = compositeDecoderC.decodeElementIndex(pluginGeneratedSerialDescriptor);
                        if (iDecodeElementIndex == -1) {
                            z = false;
                        } else if (iDecodeElementIndex == 0) {
                            // The previous value is passed in, so a repeated key is decoded with
                            // the earlier result available; the bit is set even when the decoded
                            // value is null.
                            timestampValue = (TimestampValue) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], timestampValue);
                            i |= 1;
                        } else {
                            if (iDecodeElementIndex != 1) {
                                throw new UnknownFieldException(iDecodeElementIndex);
                            }
                            brush = (BrushValue) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], brush);
                            i |= 2;
                        }
                    }
                }
                // For input holding only primaryBackground, the loop leaves i at 2, so the
                // constructor keeps brush and leaves primaryForeground null.
                compositeDecoderC.endStructure(pluginGeneratedSerialDescriptor);
                return new Colors(i, timestampValue, brush);
            }
        }
    }

    public static final class ProfileThemeCompanion {
        public final KSerializer<ProfileTheme> serializer() {
            return ProfileThemeSerializer.instance;
        }
    }

    /**
     * Outer serializer; INSTANCE refers to the same singleton as instance.
     */
    public static final class ProfileThemeSerializer implements GeneratedSerializer {
        public static final ProfileThemeSerializer instance = new ProfileThemeSerializer();
        public static final ProfileThemeSerializer INSTANCE = instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element 0 is colors and element 1 is primaryFont, both optional, so an object with
            // neither key decodes to mask 0 and an all-null theme.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.profile.data.ProfileTheme", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("colors", true);
            pluginGeneratedSerialDescriptor.addElement("primaryFont", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The colors element delegates to ColorsSerializer, so a nested colors object is
            // written and read with the inner descriptor.
            return new KSerializer[]{NullableSerializers.nullable(Colors.ColorsSerializer.instance), NullableSerializers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ProfileTheme profileTheme = (ProfileTheme) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(profileTheme, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderC = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            ProfileThemeCompanion profileThemeCompanion = ProfileTheme.Companion;
            // Follows the same omission rule as Colors: a null colors or font is skipped unless
            // the encoder opts to encode defaults.
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || profileTheme.colors != null) {
                compositeEncoderC.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Colors.ColorsSerializer.instance, profileTheme.colors);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || profileTheme.primaryFont != null) {
                compositeEncoderC.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, profileTheme.primaryFont);
            }
            compositeEncoderC.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderC = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            Colors colors = null;
            String strDecodeSerializableElement = null;
            int i = 0;
            // In sequential mode both elements are read in order and the mask is set to 3.
            if (compositeDecoderC.decodeSequentially()) {
                colors = (Colors) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Colors.ColorsSerializer.instance, null);
                strDecodeSerializableElement = (String) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, null);
                i = 3;
            } else {
                boolean z = true;
                while (z) {
                    // Keys may arrive in any order; each decoded key ORs its bit into i, and -1
                    // ends the loop.
                    int iDecodeElementIndex = compositeDecoderC.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        colors = (Colors) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, Colors.ColorsSerializer.instance, colors);
                        i |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        strDecodeSerializableElement = (String) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, strDecodeSerializableElement);
                        i |= 2;
                    }
                }
            }
            compositeDecoderC.endStructure(pluginGeneratedSerialDescriptor);
            // For input with only primaryFont, i is 2, so colors stays null.
            return new ProfileTheme(i, colors, strDecodeSerializableElement);
        }
    }
}
