package app.core;

/**
 * A provider for a single definition. It ignores the parameters and builds its value from
 * JsonConfigLambda.jsonSettings.
 */
public final class ProviderLambda2 extends Lambda implements Function2 {
    public static final ProviderLambda2 INSTANCE = new ProviderLambda2(2);

    public ProviderLambda2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parametersArg) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.d(scope, "$this$single");
        Intrinsics.d(parameters, "it");
        return er6.a(JsonConfigLambda.jsonSettings);
    }
}
