/*
 * Serializes any JsonElement. Deserializing hands off to the JSON decoder's own element reader.
 * Serializing picks the serializer that matches the element's concrete kind.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Built once when the class loads, as a sealed polymorphic descriptor with no type parameters;
     * its elements come from JsonElementDescriptorInit.
     */
    public static final BuiltSerialDescriptor descriptor = SerialDescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKinds.Sealed.INSTANCE, new SerialDescriptor[0], JsonElementDescriptorInit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Reads one complete element of any kind from the input, so the descriptor's element
        // entries are not consulted here.
        return WebViewCompatUtil.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElement value = (JsonElement) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        WebViewCompatUtil.asJsonEncoder(encoder);
        // In kotlinx.serialization JsonNull is a JsonPrimitive subtype, so it takes this first
        // branch. The three branches cover JsonElement's sealed subclasses.
        if (value instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, value);
        } else if (value instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, value);
        } else if (value instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, value);
        }
    }
}
