/*
 * A KSerializer for TimestampValue that hands all work to a MappedSerializer named "Timestamp",
 * built from TimestampEncoder and TimestampDecoder. A single shared instance is created at class
 * load.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimestampSerializer2 implements KSerializer {
    public final static TimestampSerializer2 instance;
    /**
     * The descriptor, encoding and decoding all come from this one delegate, so any change to the
     * value mapping belongs in the encoder and decoder.
     */
    public final MappedSerializer<TimestampValue> serializer = new MappedSerializer<>("Timestamp", TimestampEncoder.instance, TimestampDecoder.instance);

    static {
        instance = new TimestampSerializer2();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Whatever the decoder lambda returns is cast to TimestampValue.
        return (TimestampValue)this.serializer.deserialize(decoder);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TimestampValue timestamp = (TimestampValue)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null encoder or value is rejected before the call is delegated.
        Intrinsics.checkNotNullParameter(timestamp, "value");
        this.serializer.serialize(encoder, timestamp);
    }
}
