/*
 * Serializes a sound id as a long primitive through a pair of fixed conversion functions.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class SoundIdSerializer<ID> implements KSerializer<ID> {
    public final String serialName;
    public final Function1<Long, ID> fromLong;
    public final Function1<ID, Long> toLong;

    /**
     * Whatever the subclass, the constructor fixes the serial name and the two converters, so
     * every subclass encodes the same way.
     */
    public SoundIdSerializer() {
        LongToSoundId longToSoundId = LongToSoundId.INSTANCE;
        SoundIdToLong soundIdToLong = SoundIdToLong.INSTANCE;
        serialName = "ChatSoundIdSerializer";
        fromLong = (Function1<Long, ID>) longToSoundId;
        toLong = soundIdToLong;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final ID deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoder supplies a long, which fromLong turns into the id type.
        Long value = decoder.decodeLong();
        return fromLong.invoke(value);
    }

    @Override // kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // A descriptor of long kind is built on each call, under the fixed serial name.
        return PrimitiveDescriptors.create(serialName, PrimitiveKinds.LongKind.INSTANCE);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, ID id) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // toLong's result is cast to Number before being written as a long.
        encoder.encodeLong(((Number) toLong.invoke(id)).longValue());
    }
}
