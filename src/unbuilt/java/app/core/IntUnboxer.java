/*
 * Shared function that converts any Number to an Integer through intValue, so a Double such as 3.9
 * becomes 3.
 */
package app.core;

public final class IntUnboxer extends Lambda implements Function1 {
    public static final IntUnboxer INSTANCE = new IntUnboxer(1);

    public IntUnboxer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        Number number = (Number) arg;
        return Integer.valueOf(number.intValue());
    }
}
