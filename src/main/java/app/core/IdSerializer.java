/*
 * Base serializer for identifier types written as one string. Subclasses supply a serial name plus
 * decode and encode functions, and both directions pass through a plain string value. Any
 * exception thrown by decode or encode reaches the caller unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class IdSerializer<ID> implements KSerializer<ID> {

    public final String name;

    public final Function1<String, ID> decode;

    public final Function1<ID, String> encode;

    public IdSerializer(String name, Function1 decode, Function1 encode) {
        this.name = name;
        this.decode = decode;
        this.encode = encode;
    }

    @Override
    public final ID deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Reads exactly one string and hands it to decode, so a malformed value fails wherever
        // decode fails.
        return this.decode.invoke(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Builds a new primitive STRING descriptor on every call, so schemas see the id as a
        // string under name.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(this.name, PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, ID id) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeString(this.encode.invoke(id));
    }
}
