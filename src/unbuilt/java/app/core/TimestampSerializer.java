package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimestampSerializer implements KSerializer {

    public static final TimestampSerializer INSTANCE = new TimestampSerializer();

    public static final dn9 descriptor = jnb.a("Instant", an9.i.a);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.d(decoder, "decoder");
        // Decoders of type ee4 delegate to the serializer in qf4; all other decoders read a string
        // and parse it with te6.Companion.b.
        if (decoder instanceof ee4) {
            return qf4.b_4.a_4.deserialize(decoder);
        }
        return te6.Companion.b(decoder.D());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        te6 value = (te6) obj;
        Intrinsics.d(encoder, "encoder");
        Intrinsics.d(value, "value");
        // This mirrors deserialize. Other encoders write value.a as a string, and that string must
        // parse back in deserialize.
        if (encoder instanceof ie4) {
            qf4.b_4.a_4.serialize(encoder, value);
        } else {
            encoder.G(value.a.toString());
        }
    }
}
