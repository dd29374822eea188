/*
 * Wraps a two-argument block so each result is passed to the scope's onCreate before being
 * returned.
 */
package app.core;

public final class ScopedBlockInvoker extends LambdaBase implements Function2 {
    public final Function2 $block;
    public final Listener2 $scope;

    public ScopedBlockInvoker(ScopedDefinition block, Listener2 scope) {
        super(2);
        this.$block = block;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope2 $this$scoped = (Scope2) p1;
        ParametersHolder params = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(params, "params");
        // The block runs first; onCreate gets the exact value returned, and an exception from the
        // block means onCreate is not called.
        Object value = this.$block.invoke($this$scoped, params);
        this.$scope.onCreate.invoke(value);
        return value;
    }
}
