package app.core;
import kotlin.jvm.functions.Function1;

/**
 * Returns its argument unchanged, null included; index is always 0.
 */
public final class IdentityFunction extends LambdaBase<Object> implements Function1<Object, Object> {
    public static final int index;

    static {
        index = 0;
        // The instance is created during class initialisation but not kept.
        new IdentityFunction(1);
    }

    @Override
    public final Object invoke(Object t) {
        return t;
    }

    public IdentityFunction(int i) {
        super(i);
    }
}
