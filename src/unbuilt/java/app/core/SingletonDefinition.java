package app.core;

public final class SingletonDefinition extends LambdaBase implements Function2 {
    public static final SingletonDefinition INSTANCE = new SingletonDefinition(2);

    public SingletonDefinition(int arity) {
        super(arity);
    }

    /**
     * Always returns the shared UTC time provider. The scope and parameters are only null-checked.
     */
    public final Object invoke(Object receiver, Object parameters) {
        Scope2 scope2 = (Scope2) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return TimeProvider.UtcTimeProvider.INSTANCE;
    }
}
