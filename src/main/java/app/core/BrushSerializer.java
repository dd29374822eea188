/*
 * Decodes a brush from its string form for kotlinx.serialization, declaring a primitive string
 * descriptor. deserialize reads one string, logs it, and hands it to GradientParser with the
 * BrushValue companion. If parsing throws any Exception, the failure is logged and reported, and
 * the text is kept as a BrushValue.Raw. As a result, decoding unparseable text yields a raw brush
 * instead of an error.
 */
package app.core;

import kotlin.NotImplementedError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BrushSerializer implements KSerializer {
    /**
     * The serial name and STRING kind tell the format that a brush is encoded as a single string.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BrushSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        RuntimeChecks.checkNotNullParameter(decoder, "decoder");
        Object brush;
        String text = decoder.decodeString();
        Logger2.Channel log = Logger2.DEFAULT;
        log.tag("BrushSerializer");
        log.debug("Decoding `" + text + "`");
        // Any Exception from the parser falls through to the Raw fallback below, so only the
        // decoder's own failures leave this method.
        try {
            brush = GradientParser.parseGradient(BrushValue.Companion, text);
        } catch (Exception e) {
            Logger2.Channel errorLog = Logger2.DEFAULT;
            errorLog.tag("BrushSerializer");
            errorLog.error("Failed to parse brush", e);
            errorLog.tag("BrushSerializer");
            errorLog.report("Failed to parse brush: " + text);
            // Raw keeps the exact input text, so nothing of the original string is lost.
            brush = new BrushValue.Raw(text);
        }
        return brush;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrushValue brush = (BrushValue) value;
        RuntimeChecks.checkNotNullParameter(encoder, "encoder");
        RuntimeChecks.checkNotNullParameter(brush, "value");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    public static final class EmptyHolder {
    }
}
