package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serialized as "Change Lobby Background" with one required element, custom, which is stored in
 * isCustom.
 */
@ChatPreview("Change Lobby Background")
@Serializable2
public final class LobbyBackgroundChanged {
    public static final Companion Companion = new Companion();
    public final boolean isCustom;

    public static final class Companion {
        public final KSerializer<LobbyBackgroundChanged> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return MiscHelpers.EMPTY_SERIALIZERS;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the single element registered below, which is
            // index 0, custom.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("Change Lobby Background", serializer, 1);
            pluginGeneratedSerialDescriptor.m("custom", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            boolean z;
            int i;
            Intrinsics.d(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.c(descriptor2);
            // On the sequential path index 0 is read directly and the seen-mask is set to 1.
            if (c.Q()) {
                z = c.I(descriptor2, 0);
                i = 1;
            } else {
                boolean z2 = true;
                int i2 = 0;
                boolean z3 = false;
                // Otherwise indexes are read until -1. Index 0 sets bit 1, and any other index
                // throws UnknownFieldException. If custom never arrives, the mask stays 0.
                while (z2) {
                    int index = c.P(descriptor2);
                    if (index == -1) {
                        z2 = false;
                    } else if (index == 0) {
                        z3 = c.I(descriptor2, 0);
                        i2 |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                z = z3;
                i = i2;
            }
            c.b(descriptor2);
            return new LobbyBackgroundChanged(i, z);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LobbyBackgroundChanged lobbyBackgroundChanged = (LobbyBackgroundChanged) obj;
            Intrinsics.d(encoder, "encoder");
            Intrinsics.d(lobbyBackgroundChanged, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.c(descriptor2);
            c.s(descriptor2, 0, lobbyBackgroundChanged.isCustom);
            c.b(descriptor2);
        }
    }

    public LobbyBackgroundChanged(boolean z) {
        this.isCustom = z;
    }

    /**
     * Used by deserialization, and bit 1 must be set. Mask 0 (custom absent) never builds an
     * object, even though the loop's default of false would be a valid value.
     */
    public LobbyBackgroundChanged(int i, boolean z) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.o(i, 1, Serializer.descriptor);
            throw null;
        }
        this.isCustom = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LobbyBackgroundChanged)) {
            return false;
        }
        return this.isCustom == ((LobbyBackgroundChanged) obj).isCustom;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so the hash matches a boxed Boolean.
        return this.isCustom ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LobbyBackgroundChanged(isCustom=");
        sb.append(this.isCustom);
        sb.append(")");
        return sb.toString();
    }
}
