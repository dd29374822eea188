/*
 * JsonValueWriter writes field values and plain values as JSON through android.util.JsonWriter,
 * choosing the encoding for each value from its runtime type. Numbers, arrays, collections and
 * String-keyed maps are written directly, with nested elements recursing through writeValue. Other
 * objects go first to the objectEncoders map and then to the valueEncoders map, both keyed by
 * exact class; enums are written by name; and anything else goes to the fallback encoder. Encoders
 * receive this same writer and call back into its FieldWriter and ValueWriter methods.
 * ignoreNullValues decides whether a null named value is written as JSON null or left out, name
 * included.
 */
package app.core;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements FieldWriter, ValueWriter {
    /**
     * Set once in the constructor; checkNotClosed throws only while this is false.
     */
    public final boolean open;
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, writeNamedValue emits nothing at all for a null value, not even the field name.
     */
    public final boolean ignoreNullValues;


    public JsonValueWriter(
            BufferedWriter writer,
            HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
            HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
            FallbackEncoder fallbackEncoder,
            boolean ignoreNullValues) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public FieldWriter writeObject(FieldDescriptor field, Object value)
            throws IOException {
        // Goes through writeNamedValue, so object fields follow the ignoreNullValues rule, while
        // the primitive writers below always write their field.
        writeNamedValue(value, field.name);
        return this;
    }

    @Override
    public FieldWriter writeLong(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        checkNotClosed();
        JsonWriter writer = this.writer;
        writer.name(name);
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public FieldWriter writeInt(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        checkNotClosed();
        JsonWriter writer = this.writer;
        writer.name(name);
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter writeString(String value) throws IOException {
        checkNotClosed();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter writeBoolean(boolean value) throws IOException {
        checkNotClosed();
        writer.value(value);
        return this;
    }

    /**
     * Dispatch order matters: null and Number come before the array, collection and map checks,
     * and registered encoders are consulted only for the remaining types.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void writeValue(Object obj) throws IOException {
        JsonWriter writer = this.writer;
        if (obj == null) {
            writer.nullValue();
        } else if (obj instanceof Number) {
            writer.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                checkNotClosed();
                // A byte array becomes a single Base64 string rather than a JSON array of numbers.
                writer.value(Base64.encodeToString((byte[]) obj, 2));
            } else {
                writer.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        writer.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long l : (long[]) obj) {
                        checkNotClosed();
                        writer.value(l);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        writer.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        writer.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed arrays recurse through writeValue, so a null element is written as
                    // JSON null.
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    for (Object obj2 : (Object[]) obj) {
                        writeValue(obj2);
                    }
                }
                writer.endArray();
            }
        } else if (obj instanceof Collection) {
            Collection<Object> collection = (Collection<Object>) obj;
            writer.beginArray();
            for (Object obj3 : collection) {
                writeValue(obj3);
            }
            writer.endArray();
        } else if (obj instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) obj;
            writer.beginObject();
            // Map entries go through writeNamedValue, so with ignoreNullValues a null value drops
            // its key as well.
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Keys must be Strings; any other key type fails the cast and is reported as
                    // an EncodingException naming the key and its class.
                    String str = (String) key;
                    writeNamedValue(entry.getValue(), str);
                } catch (ClassCastException e) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s"
                                            + " instead.",
                                    key,
                                    key.getClass()),
                            e);
                }
            }
            writer.endObject();
        } else {
            // Lookup uses the exact runtime class, so a subclass of a registered type does not
            // match its parent's encoder.
            ObjectEncoder<?> objectEncoder = objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // An object encoder writes fields, so its output is wrapped in braces; a value
                // encoder below writes a bare value without them.
                writer.beginObject();
                ((ObjectEncoder<Object>) objectEncoder).encode(obj, this);
                writer.endObject();
                return;
            }
            // Consulted only when no object encoder matched, so for a class registered in both
            // maps the object encoder wins.
            ValueEncoder<?> objectEncoder2 = valueEncoders.get(obj.getClass());
            if (objectEncoder2 != null) {
                ((ValueEncoder<Object>) objectEncoder2).encode(obj, this);
            } else if (obj instanceof Enum) {
                // Enums with no registered encoder are written as their constant name.
                String name = ((Enum<?>) obj).name();
                checkNotClosed();
                writer.value(name);
            } else {
                // Any other type goes to the fallback encoder inside an object.
                writer.beginObject();
                fallbackEncoder.encode(obj, this);
                writer.endObject();
            }
        }
    }

    public void writeNamedValue(Object obj, String str) throws IOException {
        // With ignoreNullValues off, the name is always written, and a null value becomes JSON
        // null.
        if (!ignoreNullValues) {
            checkNotClosed();
            writer.name(str);
            if (obj == null) {
                writer.nullValue();
            } else {
                writeValue(obj);
            }
        } else if (obj != null) {
            checkNotClosed();
            writer.name(str);
            writeValue(obj);
        }
    }

    public void checkNotClosed() throws IOException {
        if (!open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
