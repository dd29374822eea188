/*
 * Holds an immutable three-component float vector with componentwise arithmetic that returns new
 * instances, value equality and Android Parcel support. writeToParcel and
 * Vector3dCreator.createFromParcel must agree on one layout: for x, y, then z, an int marker
 * followed by the float. Equality and hashing both go by the floats' bit-level comparison, so
 * equal vectors hash alike.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Vector3d implements Parcelable {

    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel, and
     * this one uses Vector3dCreator below.
     */
    public static final Parcelable.Creator<Vector3d> CREATOR = new Vector3dCreator();

    /**
     * Fields are final, so ZERO can be shared, and every arithmetic method returns a new instance.
     */
    public static final Vector3d ZERO = new Vector3d(0, 0, 0);
    public final float x;
    public final float y;
    public final float z;

    public static final class Vector3dCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads x, y, then z, each as an int marker followed by a float, matching
            // writeToParcel's order.
            int i = parcel.readInt();
            Float xValue1 = null;
            // Parcels written by writeToParcel always carry marker 1, so the float is read and
            // then unboxed into the primitive x.
            Float xValue2 = i == 0 ? null : parcel.readFloat();
            float x = xValue2;
            int i2 = parcel.readInt();
            Float xValue3 = i2 == 0 ? null : parcel.readFloat();
            float y = xValue3;
            int i3 = parcel.readInt();
            // z follows the same marker-then-float rule as x and y, written out as an if.
            if (i3 != 0) {
                float f = parcel.readFloat();
                xValue1 = f;
            }
            // xValue1 is unboxed into the float z parameter here.
            return new Vector3d(x, y, xValue1);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // The array has the requested length with every slot null, as Parcelable.Creator
            // expects for array unmarshalling.
            return new Vector3d[i];
        }
    }

    public Vector3d(float f, float f2, float f3) {
        this.x = f;
        this.y = f2;
        this.z = f3;
    }

    /**
     * This is float division, so a divisor of 0 yields infinities or NaN instead of throwing.
     */
    public final Vector3d divide(float other) {
        return new Vector3d(this.x / other, this.y / other, this.z / other);
    }

    public final Vector3d minus(Vector3d other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Works per component, so (5, 5, 5) minus (1, 2, 3) gives (4, 3, 2).
        return new Vector3d(this.x - other.x, this.y - other.y, this.z - other.z);
    }

    public final Vector3d plus(Vector3d other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return new Vector3d(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final Vector3d times(float other) {
        // Scales each component, so (1, 2, 3) times 2 gives (2, 4, 6).
        return new Vector3d(this.x * other, this.y * other, this.z * other);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Vector3d vector3d) {
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, so
            // Vector3d(0, 0, 0) does not equal Vector3d(-0.0f, 0, 0).
            if (Float.compare(this.x, vector3d.x) == 0) {
                if (Float.compare(this.y, vector3d.y) == 0) {
                    if (Float.compare(this.z, vector3d.z) == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts from x's raw bits times 31, folds in y through FloatHashUtil, then adds z's raw bits.
     */
    public final int hashCode() {
        // For ZERO every bit pattern is 0, so its hash is 0.
        int i1 = Float.floatToIntBits(this.x) * 31;
        return Float.floatToIntBits(this.z) + (i1 + Float.floatToIntBits(this.y)) * 31;
    }

    public final String toString() {
        String a = String.valueOf(this.x);
        String b = String.valueOf(this.y);
        String b2 = String.valueOf(this.z);
        StringBuilder sb = new StringBuilder("Vector3d(x=");
        sb.append(a);
        sb.append(", y=");
        sb.append(b);
        sb.append(", z=");
        // StringFormat2.build receives the builder holding the x and y text, z's text, and the
        // closing parenthesis.
        return StringFormat2.build(sb, b2, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each marker 1 tells createFromParcel that a float follows.
        out.writeInt(1);
        out.writeFloat(this.x);
        out.writeInt(1);
        out.writeFloat(this.y);
        out.writeInt(1);
        out.writeFloat(this.z);
    }
}
