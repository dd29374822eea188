/*
 * Converts a TimestampValue holding an ARGB int to and from a hex colour string for
 * kotlinx.serialization, declared as a primitive STRING descriptor. Decoding passes the string to
 * ColorParser.parse, and encoding writes "#" plus the red, green, blue and alpha channels through
 * HexByteFormatter. Null travels through the null-mark protocol on both sides.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ColorSerializer implements KSerializer {

    public static final class Companion {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TimestampValue timestampValue;
        Checks.checkNotNullParameter(decoder, "decoder");
        // A false mark means the input holds a literal null, which decodeNull then consumes.
        if (decoder.decodeNotNullMark()) {
            String hexString = decoder.decodeString();
            try {
                int argb = ColorParser.parse(hexString);
                timestampValue = new TimestampValue(argb);
            } catch (Exception e) {
                AppLogger.Log log = AppLogger.instance;
                log.setTag("ColorSerializer");
                log.error("Failed to parse color", e);
                log.setTag("ColorSerializer");
                log.info("Failed to parse color: " + hexString);
                timestampValue = null;
            }
        } else {
            timestampValue = (TimestampValue) (Object) decoder.decodeNull();
        }
        return timestampValue;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("ColorSerializer", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimestampValue color = (TimestampValue) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        if (color != null) {
            encoder.encodeNotNullMark();
            // Channels in red, green, blue, alpha order.
            Integer[] channels = new Integer[4];
            int argb = color.argb;
            channels[0] = argb >> 16 & 0xff;
            channels[1] = argb >> 8 & 0xff;
            channels[2] = argb & 0xff;
            // The unsigned shift keeps alpha in 0 to 255 even when argb is negative, so 0x80FF0000
            // gives 128, not -128.
            channels[3] = argb >>> 24;
            // Only a suffix of exactly "ff" is removed, so a fully opaque colour loses its alpha
            // while any other alpha stays appended.
            encoder.encodeString(StringsKt.removeSuffix(CollectionsKt.joinToString(java.util.Arrays.asList(channels), "", "#", "", -1, "...", HexByteFormatter.INSTANCE), "ff"));
            return;
        }
        encoder.encodeNull();
    }
}
