/*
 * Immutable value pairing a scale factor, a packed transform origin and an animation spec, with
 * equality and hashing over all three fields.
 */
package app.core;

public final class Scale {
    public final MotionSpec<Float> animationSpec;
    public final float scale;
    public final long transformOrigin;

    public Scale(float f, long j, MotionSpec animationSpec) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Scale)) {
            return false;
        }
        Scale scale1 = (Scale) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.scale, scale1.scale) == 0 && this.transformOrigin == scale1.transformOrigin && Intrinsics.areEqual(this.animationSpec, scale1.animationSpec);
    }

    @Override
    public final int hashCode() {
        int i = Float.floatToIntBits(this.scale) * 31;
        long origin = this.transformOrigin;
        // Folds the 64-bit origin into 32 bits by XOR of its halves, the same as Long.hashCode,
        // then chains the fields with multiplier 31.
        return this.animationSpec.hashCode() + ((int) (origin ^ (origin >>> 32)) + i) * 31;
    }

    @Override
    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOrigin.toStringImpl(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ')';
    }

    public Scale() {
        throw null;
    }
}
