package app.core;

public final class ScopedCallbackAction extends Lambda implements Function2 {
    public final Function2 action;
    public final ScopeConfig listener;

    public ScopedCallbackAction(ScopedDefinition scopedDefinition, ScopeConfig scopeConfig) {
        super(2);
        this.action = scopedDefinition;
        this.listener = scopeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.d(scope, "$this$scoped");
        Intrinsics.d(parametersHolder, "params");
        // The created instance reaches onEnter before it is returned, so every instance from this
        // definition passes through the listener.
        Object objInvoke = this.action.invoke(scope, parametersHolder);
        this.listener.onEnter.invoke(objInvoke);
        return objInvoke;
    }
}
