package app.core;

/**
 * Scoped definition that builds a JanusConnection from four dependencies resolved from the same
 * scope.
 */
public final class DependencyFactory extends BaseLambda implements Callback2 {
    public static final DependencyFactory Instance = new DependencyFactory(2);

    public DependencyFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        DiScope scope = (DiScope) scopeArg;
        DiParameters parameters = (DiParameters) parametersArg;
        Checks.notNullParam(scope, "$this$scoped");
        // parameters must be non-null, though nothing reads it.
        Checks.notNullParam(parameters, "it");
        return new JanusConnection((RtcConfig) scope.get(null, ReflectionHolder.factory.classOf(RtcConfig.class), null), (SignalingChannel) scope.get(null, ReflectionHolder.factory.classOf(SignalingChannel.class), null), (RendererRegistry) scope.get(null, ReflectionHolder.factory.classOf(RendererRegistry.class), null), (PermissionState) scope.get(null, ReflectionHolder.factory.classOf(PermissionState.class), null));
    }
}
