/*
 * Koin scoped-definition factory that wraps another. It builds the instance with the wrapped block
 * from the same scope and parameters, hands it to the observer's onEnter callback, and then
 * returns it, so the callback runs before the caller gets the instance.
 */
package app.core;

public final class ObservingLambda extends LambdaBase implements Function2 {
    public final Function2 block;
    public final ScopeConfig observer;

    public ObservingLambda(BlockLambda blockLambda, ScopeConfig scopeConfig) {
        super(2);
        this.block = blockLambda;
        this.observer = scopeConfig;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Scope2 scope = (Scope2) value;
        ParametersHolder parametersHolder = (ParametersHolder) value2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "params");
        Object instance = this.block.invoke(scope, parametersHolder);
        this.observer.onEnter.invoke(instance);
        return instance;
    }
}
