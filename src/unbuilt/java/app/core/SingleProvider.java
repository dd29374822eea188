/*
 * Stateless definition lambda, shared through INSTANCE. After null checks it ignores its scope and
 * parameters and returns ModuleDsl.create applied to DefaultEngine.INSTANCE on each call.
 */
package app.core;

public final class SingleProvider extends LambdaBase implements Function2 {
    public static final SingleProvider INSTANCE = new SingleProvider(2);

    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope _this$single = (Scope) p0;
        Parameters it = (Parameters) p1;
        Intrinsics.checkNotNull(_this$single, "$this$single");
        Intrinsics.checkNotNull(it, "it");
        return ModuleDsl.create(DefaultEngine.INSTANCE);
    }

    public SingleProvider(int arity) {
        super(arity);
    }
}
