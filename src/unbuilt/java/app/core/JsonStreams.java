/*
 * Decodes one value from a character reader, or encodes one value to a string writer, using
 * kotlinx.serialization's streaming JSON classes. Both start in object write mode.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class JsonStreams {
    public static final Object decode(final Json json, final KSerializer decodeSerializer, final JsonInputReader reader) {
        final ReaderJsonLexer lexer = new ReaderJsonLexer(reader);
        try {
            final Object result = new StreamingJsonDecoder(json, WriteMode.OBJ, lexer, decodeSerializer.getDescriptor(), null).decodeSerializableValue(decodeSerializer);
            // The reader must hold nothing after the decoded value. The finally block releases the
            // lexer whether decoding succeeds or throws.
            lexer.expectEof();
            return result;
        } finally {
            lexer.release();
        }
    }

    public static final void encode(final Json json, final JsonStringWriter jsonStringWriter, final SerializationStrategy serializer, final Object value) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        final WriteMode obj = WriteMode.OBJ;
        final JsonElementEncoder[] array = new JsonElementEncoder[WriteMode.F.b()];
        final JsonConfig config = json.configuration;
        // The configuration's prettyPrint flag chooses between an indenting composer and a plain
        // one.
        final JsonComposer composer = config.prettyPrint ? new JsonPrettyPrinter(jsonStringWriter, json) : new JsonComposer(jsonStringWriter);
        new StreamingJsonEncoder(composer, json, obj, array).encodeSerializableValue(serializer, value);
    }
}
