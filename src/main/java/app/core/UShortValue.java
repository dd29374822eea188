// Stands for kotlin.UShort (invented name): a boxed unsigned short with its raw bits in value.
package app.core;

public final class UShortValue {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    /** UShort's toString-impl: the unsigned decimal text. */
    public static String asString(short value) {
        return Integer.toString(value & 65535);
    }

    @Override
    public String toString() {
        return asString(value);
    }
}
