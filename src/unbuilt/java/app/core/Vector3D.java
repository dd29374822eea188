package app.core;

/**
 * Animation vector with three components, indexed 0 to 2.
 */
public final class Vector3D extends AnimationVector {
    public final int size = 3;
    public float v1;
    public float v2;
    public float v3;

    public Vector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    @Override
    public final float get(int i) {
        // An index outside 0..2 reads as 0 instead of throwing.
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        if (i != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final AnimationVector newZero() {
        // Returns a new zero vector and leaves this one unchanged.
        return new Vector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void set(int i, float f) {
        // A write to an index outside 0..2 is silently ignored.
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        } else {
            if (i != 2) {
                return;
            }
            this.v3 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Vector3D whose three components compare equal with float ==.
        return (obj instanceof Vector3D) && ((Vector3D) obj).v1 == this.v1 && ((Vector3D) obj).v2 == this.v2 && ((Vector3D) obj).v3 == this.v3;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.v3) + FloatHashUtil.combine(this.v2, Float.floatToIntBits(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
