/*
 * Wraps a scoped factory so that each instance it creates is handed to the config's onEnter hook
 * before being returned.
 */
package app.core;

public final class ScopedInvocation3 extends Lambda implements Function2 {
    public final ScopeConfig $callback;
    public final Function2 $block;

    public ScopedInvocation3(ScopeFactory factory, ScopeConfig scopeConfig) {
        super(2);
        this.$block = factory;
        this.$callback = scopeConfig;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope3 scope3 = (Scope3) o;
        Parameters parameters = (Parameters) o1;
        Intrinsics.checkNotNullParameter(scope3, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "params");
        // The instance is built first from the same scope and parameters, so onEnter sees the
        // exact object the caller receives.
        Object instance = this.$block.invoke(scope3, parameters);
        this.$callback.onEnter.invoke(instance);
        return instance;
    }
}
