/*
 * Stores up to ten int values with a bitmask marking which slots were set. mergeFrom copies only
 * the other instance's set slots, and setValue ignores indexes outside 0 to 9.
 */
package app.core;

public final class MaskedValues {
    public int mask;
    public final int[] values = new int[10];

    public final int getValueOrDefault() {
        // Bit 128 is 1 << 7, the flag for slot 7; when it is unset, 65535 is returned.
        return (this.mask & 128) != 0 ? this.values[7] : 65535;
    }

    public final void mergeFrom(MaskedValues other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            boolean z = false;
            if (((1 << i) & other.mask) != 0) {
                z = true;
            }
            if (z) {
                setValue(i, other.values[i]);
            }
        }
    }

    public final void setValue(int index, int value) {
        if (index >= 0 && index < this.values.length) {
            this.mask = (1 << index) | this.mask;
            this.values[index] = value;
        }
    }
}
