/*
 * kotlinx.serialization serializer that writes a JanusSessionId as its bare long token and reads
 * one back from a long. Its descriptor is a LONG primitive, so formats such as JSON see a plain
 * number.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JanusSessionIdSerializer implements KSerializer {
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        long value = decoder.decodeLong();
        return new JanusSessionId(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("JanusSessionIdSerializer", PrimitiveKind.LONG.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        long token = ((JanusSessionId) o).token;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A negative token is logged and reported as not fitting in a Long, but it is still
        // encoded unchanged; the check never stops serialization.
        if (token < 0L) {
            Logger2.Delegate logger = Logger2.instance;
            logger.tag("JanusSessionIdSerializer");
            logger.log(StringConcat.concat("SessionId: ", LongHelper.format(token)));
            logger.tag("JanusSessionIdSerializer");
            logger.report("SessionId didn't fit in a Long");
        }
        encoder.encodeLong(token);
    }

    public static final class Companion {}
}
