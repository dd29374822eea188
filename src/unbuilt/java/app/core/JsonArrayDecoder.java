/*
 * Decodes a JsonArray element by element for a tree-based JSON decoder. nextElementIndex walks
 * positions from 0 upward, elementName turns a position into its decimal string tag, and
 * elementForTag parses that tag back to fetch the element.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends TreeDecoderBase {

    public final JsonArray array;
    public final int size;
    public int index;

    public JsonArrayDecoder(JsonFormat json, JsonArray array) {
        super(json, array);

        Checks.checkParameter(json, "json");
        Checks.checkParameter(array, "value");

        this.array = array;
        this.size = array.a.size();
        // Starting at -1 makes the first nextElementIndex call return 0; with size 3 the calls
        // return 0, 1, 2 and then -1, and an empty array returns -1 at once.
        this.index = -1;
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        Checks.checkParameter(descriptor, "descriptor");
        return String.valueOf(index);
    }

    @Override
    public final JsonElement elementForTag(String tag) {
        Checks.checkParameter(tag, "tag");

        // A tag that is not a decimal integer makes parseInt throw NumberFormatException.
        int TagIndex = Integer.parseInt(tag);

        return array.a.get(TagIndex);
    }

    @Override
    public final JsonElement rootElement() {
        return array;
    }

    @Override
    public final int nextElementIndex(SerialDescriptor descriptor) {
        Checks.checkParameter(descriptor, "descriptor");

        if (index < size - 1) {

            int newIndex = index + 1;
            index = newIndex;
            return newIndex;
        }

        return -1;
    }

}
