/*
 * A shared one-argument function object whose invoke ignores its argument and always returns null.
 */
package app.core;
import kotlin.jvm.functions.Function1;

public final class NullFunction extends LambdaBase implements Function1 {
    public NullFunction(int i) {
        super(i);
    }

    public static final NullFunction INSTANCE = new NullFunction(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
