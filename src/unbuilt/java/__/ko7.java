/*
 * Node holding a long number alongside the ol8 value passed to jc7, reporting the Number kind. Q
 * copies the number with another ol8, c orders two instances numerically, and equality and hash
 * use both the number and a_4.
 */
package __;

import app.core.StringUtils2;

public final class ko7 extends jc7 {

    public final long c;

    public ko7(Long value, ol8 priority) {
        super(priority);
        // Unboxing the Long throws NullPointerException when value is null.
        c = value;
    }

    @Override
    public final ol8 Q(ol8 priority) {
        return new ko7(c, priority);
    }

    @Override
    public final int c(jc7 other) {
        // The cast assumes other is a ko7; any other jc7 subtype throws ClassCastException.
        long otherValue = ((ko7) other).c;
        char[] digits = kyd.a;
        long value = this.c;
        return value < otherValue ? -1 : value == otherValue ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ko7) && this.c == ((ko7) obj).c && this.a_4.equals(((ko7) obj).a_4);
    }

    @Override
    public final Object getValue() {
        return c;
    }

    @Override
    public final int hashCode() {
        long value = this.c;
        return this.a_4.hashCode() + (int) (value ^ (value >>> 32));
    }

    @Override
    public final jc7.a p() {
        return jc7.a.Number;
    }

    @Override
    public final String p0(ol8.b version) {
        return StringUtils2.builder(StringUtils2.concat(q(version), "number:")).append(kyd.a(c)).toString();
    }
}
