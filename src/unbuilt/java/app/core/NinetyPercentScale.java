/*
 * Shared function, reached through INSTANCE, that scales an integer by 0.9 and truncates toward
 * zero.
 */
package app.core;

public final class NinetyPercentScale extends LambdaBase implements Function1 {
    public static final NinetyPercentScale INSTANCE = new NinetyPercentScale(1);

    public NinetyPercentScale(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, 15 becomes 13.5 and then 13, and -15 becomes -13.
        return (int) (((Number) obj).intValue() * 0.9f);
    }
}
