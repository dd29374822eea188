package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A [KSerializer] that wraps another [KSerializer] but allows [null] values by using
 * [Decoder.decodeNotNullMark] and [Encoder.encodeNotNullMark].
 *
 *
 * An input value will always be one of:
 *
 *  * [Decoder.decodeNotNullMark] returns true and the wrapped [KSerializer.deserialize] returns a value
 *  * [Decoder.decodeNotNullMark] returns false and [Decoder.decodeNull] returns [null]
 *
 *
 * An output value will always be one of:
 *
 *  * the wrapped [KSerializer.serialize] is given a value and [Encoder.encodeNotNullMark] is called before
 *  * the wrapped [KSerializer.serialize] is not called and [Encoder.encodeNull] is called instead
 *
 */
public final class NullableSerializer<T> implements KSerializer<T> {
    public final KSerializer<T> wrappedSerializer;
    public final NullableDescriptor descriptor;

    /**
     * The descriptor wraps the wrapped serializer's descriptor, so it describes the same shape as
     * a nullable one.
     */
    public NullableSerializer(KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.wrappedSerializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final T deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The not-null mark alone picks the branch, so the wrapped serializer never reads a null.
        return (T) (decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.wrappedSerializer) : decoder.decodeNull());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NullableSerializer.class != other.getClass()) {
            return false;
        }
        NullableSerializer that = (NullableSerializer) other;
        // Two instances are equal exactly when their wrapped serializers are equal, which keeps
        // equals consistent with hashCode below.
        if (Intrinsics.areEqual(this.wrappedSerializer, that.wrappedSerializer)) {
            return true;
        }
        return false;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.wrappedSerializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, T data) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null never reaches the wrapped serializer, so it does not have to handle null itself.
        if (data != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.wrappedSerializer, data);
            return;
        }
        encoder.encodeNull();
    }
}
