/*
 * Serializer for UByteValue under the serial name kotlin.UByte, described as an inline wrapper
 * over the byte serializer. One byte is read or written per value and carried unchanged to and
 * from UByteValue.data.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = ValidationUtils.wrapSerializer("kotlin.UByte", ByteValueSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        byte data = decoder.T(UByteSerializer.descriptor).Y();
        return new UByteValue(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        byte data = ((UByteValue) obj).data;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.y(descriptor).i(data);
    }
}
