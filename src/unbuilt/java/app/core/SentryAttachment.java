/*
 * JSON model of an attachment entry for the Sentry SDK, carrying its item type, optional content
 * type, filename and attachment type, a length, and any unrecognised fields. serialize writes the
 * known fields and then replays the unknown map. The nested Deserializer reads the same names back
 * and keeps unfamiliar keys in unknown, so they survive a read-write round trip. The length is
 * either fixed at construction or computed on demand from a Callable at write time.
 */
package app.core;

import io.sentry.ILogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SentryAttachment implements JsonWritable {
    /**
     * Extra fields seen during parsing, keyed by name; null when there were none.
     */
    public Map<String, Object> unknown;
    public final ItemType type;
    public final String contentType;
    /**
     * Fixed length; -1 when a lengthProvider is used instead.
     */
    public final int length;
    public final String filename;
    public final Callable<Integer> lengthProvider;
    public final String attachmentType;

    /**
     * Lazy-length form: type must be non-null, and the length is asked of lengthProvider each time
     * it is needed.
     */
    public SentryAttachment(ItemType type, Callable<Integer> lengthProvider, String contentType, String filename, String attachmentType) {
        Require.nonNull(type, "type is required");
        this.type = type;
        this.contentType = contentType;
        this.length = -1;
        this.filename = filename;
        this.lengthProvider = lengthProvider;
        this.attachmentType = attachmentType;
    }

    /**
     * Returns the provider's answer when a provider is set, -1 if that call fails, and otherwise
     * the fixed length.
     */
    public final int resolveLength() {
        Callable<Integer> callable = this.lengthProvider;
        if (callable != null) {
            // Any Throwable is caught, including an exception from the provider or a null result
            // failing at intValue, and yields -1.
            try {
                return callable.call().intValue();
            } catch (Throwable ignored) {
                return -1;
            }
        }
        return this.length;
    }

    /**
     * Fixed-length form, used by the Deserializer; no provider is kept.
     */
    public SentryAttachment(ItemType type, int length, String contentType, String filename, String attachmentType) {
        this.type = type;
        this.contentType = contentType;
        this.length = length;
        this.filename = filename;
        this.lengthProvider = null;
        this.attachmentType = attachmentType;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, ILogger logger) throws IOException {
        JsonValueWriter writer = (JsonValueWriter) valueWriter;
        writer.beginObject();
        // The optional string fields are written only when non-null; type and length are always
        // present.
        if (this.contentType != null) {
            writer.name("content_type");
            writer.stringValue(this.contentType);
        }
        if (this.filename != null) {
            writer.name("filename");
            writer.stringValue(this.filename);
        }
        writer.name("type");
        // type goes through objectValue with the logger rather than stringValue, so the writer
        // decides its JSON form.
        writer.objectValue(logger, this.type);
        if (this.attachmentType != null) {
            writer.name("attachment_type");
            writer.stringValue(this.attachmentType);
        }
        writer.name("length");
        // The provider is called at write time, so a lazily sized attachment reports its size when
        // serialized; a failed provider writes -1.
        writer.numberValue(resolveLength());
        Map<String, Object> map = this.unknown;
        if (map != null) {
            // Each leftover field is written back under its own name after the known ones.
            for (String key : map.keySet()) {
                UnknownFields.write(this.unknown, key, writer, key, logger);
            }
        }
        writer.endObject();
    }

    public SentryAttachment() {
        throw null;
    }

    public static final class Deserializer implements Parser {
        @Override
        public final Object parse(JsonValueReader reader, ILogger logger) throws Exception {
            // Fields may arrive in any order; reading continues while the next token is a name, so
            // it stops at the object's closing brace.
            reader.beginObject();
            ItemType type = null;
            String filename = null;
            String contentType = null;
            String attachmentType = null;
            HashMap<String, Object> unknown = null;
            // length defaults to 0 when the field is absent.
            int length = 0;
            while (reader.peek() == io.sentry.vendor.gson.stream.JsonToken.NAME) {
                String name = reader.nextName();
                switch (name) {
                    case "length":
                        length = reader.nextInt();
                        break;
                    case "filename":
                        filename = reader.nextStringOrNull();
                        break;
                    case "attachment_type":
                        attachmentType = reader.nextStringOrNull();
                        break;
                    case "type":
                        if (reader.peek() == io.sentry.vendor.gson.stream.JsonToken.NULL) {
                            reader.nextNull();
                            type = null;
                        } else {
                            // The label is lower-cased with Locale.ROOT before lookup, so TYPE and
                            // type resolve alike regardless of device locale.
                            type = ItemType.valueOfLabel(reader.nextString().toLowerCase(Locale.ROOT));
                        }
                        break;
                    case "content_type":
                        contentType = reader.nextStringOrNull();
                        break;
                    default:
                        // The map is created only on the first unrecognised key, so documents
                        // without extras leave unknown as null.
                        if (unknown == null) {
                            unknown = new HashMap<>();
                        }
                        reader.nextUnknown(logger, unknown, name);
                        break;
                }
            }
            // type is the only required field; endObject is consumed only on this success path.
            if (type != null) {
                SentryAttachment sentryAttachment = new SentryAttachment(type, length, contentType, filename, attachmentType);
                sentryAttachment.unknown = unknown;
                reader.endObject();
                return sentryAttachment;
            }
            // Without a type, the error is logged at ERROR level and then thrown, leaving the
            // reader inside the object.
            IllegalStateException illegalStateException = new IllegalStateException("Missing required field \"type\"");
            logger.b(LogLevel.ERROR, "Missing required field \"type\"", illegalStateException);
            throw illegalStateException;
        }
    }
}
