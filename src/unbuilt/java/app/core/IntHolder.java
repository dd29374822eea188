/*
 * Wraps one mutable int that starts at 0 or at a given value.
 */
package app.core;

public final class IntHolder {
    public int value;
    public IntHolder() {
        this(0);
    }

    @Override
    public final String toString() {
        int i = this.value;
        int hexDigitToDecimal = hashCode();
        trc.d(16);
        // A value of 5 gives "IntRef(element = 5)@" followed by the identity hash in base 16.
        return "IntRef(element = " + i + ")@" + Integer.toString(hexDigitToDecimal, 16);
    }

    public IntHolder(int i) {
        this.value = i;
    }
}
