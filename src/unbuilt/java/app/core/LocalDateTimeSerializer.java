/*
 * Serializes SerializableDateTime as one string in LocalDateTime's text form. serialize writes
 * value.toString(), and deserialize parses the decoded string with LocalDateTime.parse. Because
 * LocalDateTime.toString emits the ISO-8601 form that parse accepts, a value written here reads
 * back equal.
 */
package app.core;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeParseException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.DateTimeFormatException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateTimeSerializer implements KSerializer {
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    /**
     * The descriptor declares a primitive string kind under the serial name LocalDateTime.
     */
    public static final SerialDescriptorHolder descriptor = SerialDescriptors.primitive("LocalDateTime", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SerializableDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerializableDateTime.Companion companion = SerializableDateTime.Companion;
        String isoString = decoder.D();
        companion.getClass();
        Intrinsics.checkNotNullParameter(isoString, "isoString");
        try {
            // Text that parse rejects is rethrown as DateTimeFormatException wrapping the original
            // exception, so callers see a single exception type for bad input.
            LocalDateTime time = LocalDateTime.parse(isoString);
            return new SerializableDateTime(time);
        } catch (DateTimeParseException e) {
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SerializableDateTime dateTime = (SerializableDateTime) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dateTime, "value");
        encoder.G(dateTime.value.toString());
    }
}
