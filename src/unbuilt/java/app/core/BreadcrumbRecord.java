/*
 * Holds one breadcrumb (timestamp, message, type, category, level, a data map and any unrecognised
 * fields) and writes it to, or reads it from, JSON. Both the data map and the unknown fields use
 * ConcurrentHashMap, so concurrent writers are possible but null keys or values are rejected.
 * Equality and hashing use only timestamp, message, type, category and level.
 */
package app.core;

import io.sentry.ILogger;
import app.core.CollectionUtils;
import io.sentry.vendor.gson.stream.JsonToken;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class BreadcrumbRecord implements JsonWritable {

    public Severity level;

    public String message;

    public final Date timestamp;

    public Map<String, Object> unknownFields;

    public String category;

    public String type;

    /**
     * Starts as an empty map, so serialize always writes a data object even when nothing was set.
     */
    public Map<String, Object> data = new ConcurrentHashMap<>();

    public BreadcrumbRecord(Date timestamp) {
        this.timestamp = timestamp;
    }

    public final void setData(Object value, String key) {
        // ConcurrentHashMap rejects null, so a null value or key throws NullPointerException here.
        data.put(key, value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && BreadcrumbRecord.class == o.getClass()) {
            BreadcrumbRecord other = (BreadcrumbRecord) o;
            // Timestamps are compared by their millisecond value; data and unknownFields are left
            // out, so records differing only there are equal.
            return timestamp.getTime() == other.timestamp.getTime()
                    && ObjectUtils.areEqual(message, other.message)
                    && ObjectUtils.areEqual(type, other.type)
                    && ObjectUtils.areEqual(category, other.category)
                    && level == other.level;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals; Date's hash is derived from its millisecond value,
        // so the two agree.
        return Arrays.hashCode(new Object[]{timestamp, message, type, category, level});
    }

    @Override
    public final void serialize(ValueWriter serializer, ILogger logger) throws IOException {
        JsonValueWriter writer = (JsonValueWriter) serializer;
        writer.beginObject();
        writer.writeName("timestamp");
        // timestamp and data are always written; message, type, category and level only when
        // non-null.
        writer.writeValue(logger, timestamp);
        if (message != null) {
            writer.writeName("message");
            writer.writeString(message);
        }
        if (type != null) {
            writer.writeName("type");
            writer.writeString(type);
        }
        writer.writeName("data");
        writer.writeValue(logger, data);
        if (category != null) {
            writer.writeName("category");
            writer.writeString(category);
        }
        if (level != null) {
            writer.writeName("level");
            writer.writeValue(logger, level);
        }

        // Each extra field kept from parsing is written back under its own name, so unrecognised
        // keys survive a read and write cycle.
        Map<String, Object> map = unknownFields;
        if (map != null) {
            for (String key : map.keySet()) {
                UnknownFieldWriter.write(unknownFields, key, writer, key, logger);
            }
        }
        writer.endObject();
    }

    public BreadcrumbRecord(BreadcrumbRecord source) {
        this.timestamp = source.timestamp;
        this.message = source.message;
        this.type = source.type;
        this.category = source.category;
        // Copies the source's data into a new map; when no copy comes back, the empty default map
        // stays, so data is never null here.
        ConcurrentHashMap copied = CollectionUtils.newConcurrentHashMap(source.data);
        if (copied != null) {
            this.data = copied;
        }
        // The unknown-field copy may be null, matching a source that had none.
        this.unknownFields = CollectionUtils.newConcurrentHashMap(source.unknownFields);
        this.level = source.level;
    }

    public BreadcrumbRecord() {
        this(DateUtils.now());
    }

    public static final class Deserializer implements ObjectParser {
        @Override
        public final Object parse(JsonValueReader reader, ILogger logger) throws Exception {
            reader.beginObject();
            // Used when the input has no timestamp or an unparsable one, so a parsed record always
            // has a date.
            Date dateNow = DateUtils.now();
            ConcurrentHashMap data = new ConcurrentHashMap<>();
            String message = null;
            String type = null;
            String category = null;
            Severity level = null;
            ConcurrentHashMap<String, Object> unknown = null;
            // Reads name and value pairs until the next token is not a field name, which is
            // normally the closing brace consumed by endObject.
            while (reader.peek() == JsonToken.NAME) {
                String name = reader.nextName();
                name.getClass();
                switch (name) {
                    case "message":
                        message = reader.nextStringOrNull();
                        break;
                    case "type":
                        type = reader.nextStringOrNull();
                        break;
                    case "data":
                        ConcurrentHashMap parsedData = CollectionUtils.newConcurrentHashMap((Map) reader.nextObjectOrNull());
                        if (parsedData != null) {
                            // A null data value keeps the empty map instead of storing null.
                            data = parsedData;
                        }
                        break;
                    case "category":
                        category = reader.nextStringOrNull();
                        break;
                    case "timestamp":
                        Date parsedDate = reader.nextDateOrNull(logger);
                        if (parsedDate != null) {
                            dateNow = parsedDate;
                        }
                        break;
                    case "level":
                        try {
                            // Upper-casing with Locale.ROOT matches the enum name regardless of
                            // the input's case or the device locale; for example "warning" becomes
                            // WARNING.
                            level = Severity.valueOf(reader.nextString().toUpperCase(Locale.ROOT));
                        } catch (Exception e) {
                            // An unknown or non-string level is logged and the level stays null,
                            // so one bad field does not fail the whole record.
                            logger.log(Severity.ERROR, e, "Error when deserializing SentryLevel");
                        }
                        break;
                    default:
                        if (unknown == null) {
                            // Created lazily, so a record with no unknown fields keeps
                            // unknownFields null.
                            unknown = new ConcurrentHashMap<>();
                        }
                        reader.nextUnknown(logger, unknown, name);
                        break;
                }
            }
            BreadcrumbRecord record = new BreadcrumbRecord(dateNow);
            record.message = message;
            record.type = type;
            record.data = data;
            record.category = category;
            record.level = level;
            record.unknownFields = unknown;
            reader.endObject();
            return record;
        }
    }
}
