package app.core;

public final class ScopedServiceDefinition extends LambdaBase implements Function2 {
    public static final ScopedServiceDefinition INSTANCE = new ScopedServiceDefinition(2);

    public ScopedServiceDefinition(int arity) {
        super(arity);
    }

    public final Object invoke(Object receiver, Object parameters) {
        Scope2 scope2 = (Scope2) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call builds a new VibesRepository around the VibesService resolved from the same
        // scope, with no qualifier or parameters.
        return new VibesRepository((VibesService) scope2.get(null, ReflectionHolder.factory.getKotlinClass(VibesService.class), null));
    }
}
