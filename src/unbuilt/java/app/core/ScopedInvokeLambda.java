/*
 * Two-argument lambda that checks that its scope and params are non-null, runs the wrapped block
 * on them, passes the block's result to the callback's handler, and then returns that same result.
 */
package app.core;

public final class ScopedInvokeLambda extends ArityLambda implements Lambda2 {
    public final Listener2 callback;
    public final Lambda2 block;

    public ScopedInvokeLambda(ViewModelResolver viewModelResolver, Listener2 listener2) {
        super(2);
        this.block = viewModelResolver;
        this.callback = listener2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        ScopeParams params = (ScopeParams) obj2;
        Checks.checkParameter(scope, "$this$scoped");
        Checks.checkParameter(params, "params");
        Object result = this.block.invoke(scope, params);
        // The handler runs before the return, so if it throws, the caller never receives the
        // result.
        this.callback.handler.invoke(result);
        return result;
    }
}
