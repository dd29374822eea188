/*
 * Singleton one-argument function that ignores its argument and always returns null.
 */
package app.core;
import kotlin.jvm.functions.Function1;

public final class ReturnNullFunction extends LambdaBase implements Function1 {
    public static final ReturnNullFunction INSTANCE = new ReturnNullFunction(1);

    @Override
    public final Object invoke(Object value) {
        return null;
    }

    public ReturnNullFunction(int arity) {
        super(arity);
    }
}
