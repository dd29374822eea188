/*
 * Property reference that reads nativeValue from a GeoPointValue. Its single shared instance lets
 * GeoPointSerializer extract the native point when encoding.
 */
package app.core;

public final class NativeValueAccessor extends PropertyReference {
    public static final NativeValueAccessor INSTANCE = new NativeValueAccessor();

    public NativeValueAccessor() {
        super(GeoPointValue.class, "nativeValue", "getNativeValue$firebase_firestore_release()Lcom/google/firebase/firestore/GeoPoint;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((GeoPointValue) obj).nativeValue;
    }
}
