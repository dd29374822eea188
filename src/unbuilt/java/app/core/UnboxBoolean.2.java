/*
 * Shared one-argument function that casts its argument to Boolean and returns that value reboxed;
 * a null or non-Boolean argument throws.
 */
package app.core;

public final class UnboxBoolean extends LambdaBase implements Function1 {
    public static final UnboxBoolean INSTANCE = new UnboxBoolean(1);

    public UnboxBoolean(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
