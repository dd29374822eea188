package app.core;

public final class ServiceLocatorFactory extends Lambda implements Function2 {
    public static final ServiceLocatorFactory INSTANCE = new ServiceLocatorFactory(2);

    public ServiceLocatorFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        wdb scope = (wdb) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.d(scope, "$this$scoped");
        Intrinsics.d(parametersHolder, "it");
        // Both dependencies come from the same scope with no qualifier and no parameters; the
        // holder itself contributes nothing.
        return new MuralRemixRepository((CoroutineContextHolder) scope.a(null, Reflection.a.b(CoroutineContextHolder.class), null), (MuralRemixRepository2) scope.a(null, Reflection.a.b(MuralRemixRepository2.class), null));
    }
}
