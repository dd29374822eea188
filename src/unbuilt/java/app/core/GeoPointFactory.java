/*
 * Turns a NativeGeoPoint into a GeoPointValue wrapper.
 */
package app.core;

import kotlinx.serialization.SerializationException;

public final class GeoPointFactory extends LambdaBase implements Function1 {
    /**
     * Shared instance that GeoPointSerializer hands to its ClassSerializer.
     */
    public static final GeoPointFactory INSTANCE = new GeoPointFactory(1);

    public GeoPointFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other input raises SerializationException naming the value. This includes null,
        // since instanceof is false for null.
        if (!(obj instanceof NativeGeoPoint)) {
            throw new SerializationException(StringUtils.concat("Cannot deserialize ", obj));
        }
        return new GeoPointValue((NativeGeoPoint) obj);
    }
}
