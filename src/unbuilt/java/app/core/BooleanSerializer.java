/*
 * Converts between Boolean objects and a decoder or encoder, under a descriptor named
 * "kotlin.Boolean".
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer instance = new BooleanSerializer();
    public static final dn9 descriptor = new dn9("kotlin.Boolean", an9.a.a);

    @Override
    public final Object deserialize(Decoder decoder) {
        qi6.d(decoder, "decoder");
        // The result is boxed with Boolean.valueOf, so it is never null.
        return Boolean.valueOf(decoder.h());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unboxing happens first, so a null value throws NullPointerException before the encoder
        // is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        qi6.d(encoder, "encoder");
        encoder.j(booleanValue);
    }
}
