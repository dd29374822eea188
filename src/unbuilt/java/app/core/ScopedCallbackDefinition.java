package app.core;

public final class ScopedCallbackDefinition extends Lambda implements Function2 {
    public final Function2 factory;
    public final Listener2 callback;

    public ScopedCallbackDefinition(ScopedCallbackProducer factory, Listener2 callback) {
        super(2);
        this.factory = factory;
        this.callback = callback;
    }

    /**
     * Each created result goes to callback.onCreate before it is returned, so the hook sees it
     * before any caller does.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope $this$scoped = (Scope) p0;
        ParametersHolder parameters = (ParametersHolder) p1;

        Intrinsics.d($this$scoped, "$this$scoped");
        Intrinsics.d(parameters, "params");

        Object result = factory.invoke($this$scoped, parameters);
        callback.onCreate.invoke(result);

        return result;
    }
}
