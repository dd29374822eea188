/*
 * Wraps a two-argument scoped factory so that each instance it builds goes to the callback's
 * action before it is returned.
 */
package app.core;

/**
 * Creates an instance with the wrapped factory and hands it to the callback before returning it.
 */
public final class ScopedInstanceInvoker extends ArityFunction implements BinaryFunction {
    public final BinaryFunction block;
    public final InstanceCallback callback;

    public ScopedInstanceInvoker(ScopedDefinitionFactory scopedFactory, InstanceCallback listener) {
        // Records that this function takes two arguments.
        super(2);
        this.block = scopedFactory;
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DefinitionScope scope = (DefinitionScope) first;
        Parameters parameters = (Parameters) second;
        RuntimeChecks.checkNotNullParameter(scope, "$this$scoped");
        RuntimeChecks.checkNotNullParameter(parameters, "params");
        // The action receives the same object that is returned; if the action throws, the caller
        // gets no instance.
        Object result = block.invoke(scope, parameters);
        callback.action.invoke(result);
        return result;
    }
}
