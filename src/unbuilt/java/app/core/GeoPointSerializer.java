/*
 * Serializes GeoPointValue under the name "GeoPoint" by delegating descriptor, encoding and
 * decoding to one ClassSerializer. That serializer reads the native value through
 * NativeValueAccessor and rebuilds a GeoPointValue with GeoPointFactory. Decoding anything other
 * than a native point therefore fails in the factory.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GeoPointSerializer implements KSerializer {
    public static final GeoPointSerializer INSTANCE;
    public final ClassSerializer<GeoPointValue> serializer = new ClassSerializer<>("GeoPoint", NativeValueAccessor.INSTANCE, GeoPointFactory.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null check. A wrong type fails with ClassCastException, while
        // null passes the cast and then fails the check.
        GeoPointValue value = (GeoPointValue) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        this.serializer.serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return this.serializer.deserialize(decoder);
    }

    static {
        GeoPointSerializer geoPointSerializer = new GeoPointSerializer();
        INSTANCE = geoPointSerializer;
    }
}
