package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class Vector3d implements Parcelable {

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
            qi6.d(parcel, "parcel");
            // Reads x, y, then z, each as an int marker followed by a float, matching
            // writeToParcel's order.
            int i = parcel.readInt();
            q93 xValue1 = null;
            q93 xValue2 = i == 0 ? null : new q93(parcel.readFloat());
            float x = xValue2.a;
            int i2 = parcel.readInt();
            q93 xValue3 = i2 == 0 ? null : new q93(parcel.readFloat());
            float y = xValue3.a;
            int i3 = parcel.readInt();
            if (i3 != 0) {
                float f = parcel.readFloat();
                xValue1 = new q93(f);
            }
            return new Vector3d(x, y, xValue1.a);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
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
        qi6.d(other, "other");
        return new Vector3d(this.x - other.x, this.y - other.y, this.z - other.z);
    }

    public final Vector3d plus(Vector3d other) {
        qi6.d(other, "other");
        return new Vector3d(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final Vector3d times(float other) {
        return new Vector3d(this.x * other, this.y * other, this.z * other);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Vector3d vector3d) {
            if (q93.a(this.x, vector3d.x)) {
                if (q93.a(this.y, vector3d.y)) {
                    if (q93.a(this.z, vector3d.z)) {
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
        int i1 = Float.floatToIntBits(this.x) * 31;
        return Float.floatToIntBits(this.z) + FloatHashUtil.hashFloat(this.y, i1, 31);
    }

    public final String toString() {
        String a = q93.b(this.x);
        String b = q93.b(this.y);
        String b2 = q93.b(this.z);
        StringBuilder sb = new StringBuilder("Vector3d(x=");
        sb.append(a);
        sb.append(", y=");
        sb.append(b);
        sb.append(", z=");
        return StringFormat2.build(sb, b2, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        qi6.d(out, "out");
        out.writeInt(1);
        out.writeFloat(this.x);
        out.writeInt(1);
        out.writeFloat(this.y);
        out.writeInt(1);
        out.writeFloat(this.z);
    }
}
