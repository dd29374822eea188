/*
 * Wraps a long session token as a serializable inline value. Two instances are equal exactly when
 * their tokens match, and the hash is derived from the token alone. The nested serializer writes
 * and reads the bare long through an inline descriptor under a fixed serial name, so the wire form
 * carries no wrapper object. The companion hands out that serializer's single instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
@InlineValue
public final class SessionId2 {
    /**
     * The companion is the entry point for obtaining the serializer without naming the nested
     * class.
     */
    public static final Companion Companion = new Companion();
    public final long token;

    public static final class Companion {
        public final KSerializer<SessionId2> serializer() {
            return SessionIdSerializer.INSTANCE;
        }
    }

    public SessionId2(long j) {
        this.token = j;
    }

    /**
     * Builds the text "SessionId(token=" + the token text from LongHelper.asString + ")" and is
     * static so it can be used on a raw long without creating a wrapper.
     */
    public static String format(long j) {
        return StringSizeUtils.concat3("SessionId(token=", LongHelper.asString(j), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the token is compared, and any object of another type is unequal, including null.
        return (obj instanceof SessionId2) && this.token == ((SessionId2) obj).token;
    }

    @Override
    public final int hashCode() {
        return LongHelper.hashOf(this.token);
    }

    @Override
    public final String toString() {
        return format(this.token);
    }

    public static final class SessionIdSerializer implements GeneratedSerializer {
        public static final SessionIdSerializer INSTANCE = new SessionIdSerializer();
        public static final InlineClassDescriptor descriptor;

        static {
            // The descriptor is built once during class initialization and declares one required
            // element, "token".
            InlineClassDescriptor generated = new InlineClassDescriptor("fm.here.webrtc.janus.data.SessionId", INSTANCE);
            generated.addElement("token", false);
            descriptor = generated;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The one child serializer matches the single "token" element declared in the
            // descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Decoding goes through the inline decoder so the long is read directly, then unboxed
            // and rewrapped.
            long j = (Long) decoder.decodeInline(descriptor).decodeSerializableValue(LongSerializer.INSTANCE);
            return new SessionId2(j);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            long value = ((SessionId2) obj).token;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // If the encoder supplies no inline encoder, nothing is written for this value.
            Encoder inlineEncoder = encoder.encodeInline(descriptor);
            if (inlineEncoder != null) {
                inlineEncoder.encodeSerializableValue(LongSerializer.INSTANCE, value);
            }
        }
    }
}
