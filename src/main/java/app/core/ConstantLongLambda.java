/*
 * A one-argument function that ignores its argument and always returns, boxed, the long captured
 * at construction.
 */
package app.core;
import kotlin.jvm.functions.Function1;

public final class ConstantLongLambda extends LambdaBase implements Function1 {
    public final long value;

    public ConstantLongLambda(long ordinal) {
        super(1);
        this.value = ordinal;
    }

    @Override
    public final Object invoke(Object p) {
        return Long.valueOf(this.value);
    }
}
