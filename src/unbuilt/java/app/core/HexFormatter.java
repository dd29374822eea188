/*
 * Function that turns an int into lowercase base-16 text padded to at least two characters.
 */
package app.core;

public final class HexFormatter extends FunctionImpl implements Function1 {
    public static final HexFormatter INSTANCE = new HexFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        RadixChecks.checkRadix(16);
        String num = Integer.toString(intValue, 16);
        // For example, 10 gives "a", which StringPadding.padStart lengthens to two characters,
        // while 255 gives "ff" as is.
        return StringPadding.padStart(num, 2);
    }

    public HexFormatter(int arity) {
        super(arity);
    }
}
