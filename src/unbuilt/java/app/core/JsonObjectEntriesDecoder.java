/*
 * Presents a JsonObject to a decoder as a flat run of elements, two per entry. Each
 * decodeElementIndex call advances index by one. elementName turns an index into its key, and
 * getElement uses the parity of the current index to return either the key as a JSON primitive or
 * the value stored under it.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Decodes a JsonObject as alternating keys and values.
 */
public final class JsonObjectEntriesDecoder extends JsonTreeBaseDecoder {
    public final JsonObject value;
    public final List<String> keys;
    public final int size;
    public int index;

    public JsonObjectEntriesDecoder(Json json, JsonObject value) {
        super(json, value, null, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.keys = CollectionsKt.J0((Iterable) value.a_4.keySet());
        // Two elements per key; for example, an object with 3 entries gives size 6 and indices 0
        // to 5.
        this.size = this.keys.size() * 2;
        // Starting at -1 makes the first decodeElementIndex call return 0.
        this.index = -1;
    }

    @Override
    public final String elementName(SerialDescriptor desc, int index) {
        Intrinsics.checkNotNullParameter(desc, "descriptor");
        // index / 2 maps an entry's key slot and value slot to the same key; for example, indices
        // 4 and 5 both name keys[2].
        return this.keys.get(index / 2);
    }

    @Override
    public final JsonElement getElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // even positions are keys, odd positions are the values of those keys
        return this.index % 2 == 0
               ? JsonPrimitives.of(tag)
               : (JsonElement) MapUtils.valueFor(tag, value);
    }

    @Override
    public final JsonElement currentObject() {
        return value;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor desc) {
        Intrinsics.checkNotNullParameter(desc, "descriptor");
        int i = index;
        // Once index reaches size - 1, the method returns -1 to end decoding. An empty object has
        // size 0, so the first call already returns -1.
        if (i < size - 1) {
            index = i + 1;
            return index;
        }
        return -1;
    }

    @Override
    public final JsonObject getJsonObject() {
        return value;
    }

    @Override
    public final void endStructure(SerialDescriptor desc) {
        // Only the descriptor is null-checked; index is not reset here.
        Intrinsics.checkNotNullParameter(desc, "descriptor");
    }
}
