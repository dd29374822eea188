/*
 * Encoder that also exposes its JsonConfig and can encode a whole JsonElement.
 */
package app.core;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonElementEncoder extends Encoder, StructureEncoder {
    JsonConfig getJson();

    void encodeJsonElement(JsonElement jsonElement);
}
