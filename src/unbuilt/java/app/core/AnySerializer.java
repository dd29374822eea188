/*
 * Serializes any object by first converting it to a JsonElement with JsonUtils.toJsonElement and
 * then encoding that tree with JsonElement's own serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class AnySerializer implements KSerializer<Object> {
    public static final AnySerializer INSTANCE = new AnySerializer();
    /**
     * Built once from Object's class with no type-argument serializers and returned by every
     * getDescriptor call.
     */
    public static final ec2 descriptor = new qc2<>(l2a.a.b(Object.class), new KSerializer[0]).c;

    @Override
    public final Object deserialize(Decoder decoder) {
        qi6.d(decoder, "decoder");
        return "not-implemented";
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        qi6.d(encoder, "encoder");
        qi6.d(obj, "value");
        JsonElement jsonElement = JsonUtils.toJsonElement(obj);
        eq6.d.getClass();
        encoder.e(JsonElement.Companion.serializer(), jsonElement);
    }
}
