package app.core;

public final class ScopedInvoker extends LambdaBase implements Function2 {
    public final Listener2 listener;
    public final Function2 factory;

    public ScopedInvoker(final AnalyticsScopeFactory factory, final Listener2 listener) {
        super(2);
        this.listener = listener;
        this.factory = (Function2)factory;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope2 scope2 = (Scope2)o;
        final ParametersHolder parametersHolder = (ParametersHolder)o2;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "params");
        final Object invoke = this.factory.invoke(scope2, parametersHolder);
        ((Function1)this.listener.onCreated).invoke(invoke);
        return invoke;
    }
}
