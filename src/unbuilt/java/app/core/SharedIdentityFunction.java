package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SharedIdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final SharedIdentityFunction instance = new SharedIdentityFunction(1);
    public SharedIdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        // Returns its argument unchanged, including null. One shared instance serves all callers.
        return it;
    }
}
