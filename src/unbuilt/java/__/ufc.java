/*
 * Implements cd4 by holding two floats a and b and an optional c. The method a converts c through
 * the converter's function when c is not null, and passes the result with both floats to a new
 * k1e. Equality and hash use all three fields.
 */
package __;

import app.core.HashHelper;
import app.core.Intrinsics;

public final class ufc<T> implements cd4<T> {
    public final float a;
    public final float b;
    public final T c;

    public ufc() {
        this(null, 7);
    }

    @Override
    public final z0e a(mkd converter) {
        T c = this.c;
        // A null c skips the converter and passes null on.
        mq threshold = c == null ? null : (mq) converter.a().invoke(c);
        float a = this.a;
        float b = this.b;
        return new k1e<>(a, b, threshold);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof ufc) {
            ufc other = (ufc) obj;
            if (other.a == this.a && other.b == this.b && Intrinsics.areEqual(other.c, this.c)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        T c = this.c;
        int i = (c != null ? c.hashCode() : 0) * 31;
        int hash = HashHelper.combine(this.a, i, 31);
        return Float.floatToIntBits(this.b) + hash;
    }

    public ufc(float a, float b, T c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public ufc(Object value, int mask) {
        // Mask bit 1 sets a to 1.0, bit 2 sets b to 1500.0 and bit 4 drops value to null; unset
        // bits give 0.0 or keep value. The no-argument constructor passes 7, giving a = 1.0, b =
        // 1500.0 and c = null.
        this((mask & 1) != 0 ? 1.0F : 0.0F, (mask & 2) != 0 ? 1500.0F : 0.0F, (T) ((mask & 4) != 0 ? null : value));
    }
}
