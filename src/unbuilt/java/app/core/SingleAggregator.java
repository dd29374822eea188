/*
 * Definition lambda for a single-bean registration that ignores its scope and parameters and
 * returns whatever CoroutineScopeHolder.defaultScope holds at call time.
 */
package app.core;

public final class SingleAggregator extends LambdaBase implements Function2 {
    public static final SingleAggregator INSTANCE = new SingleAggregator(2);

    public SingleAggregator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.d(scope, "$this$single");
        Intrinsics.d(parameters, "it");
        return CoroutineScopeHolder.defaultScope;
    }
}
