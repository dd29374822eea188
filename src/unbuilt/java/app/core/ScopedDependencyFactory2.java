package app.core;

public final class ScopedDependencyFactory2 extends LambdaBase implements Function2 {
    public static final ScopedDependencyFactory2 INSTANCE = new ScopedDependencyFactory2(2);

    public ScopedDependencyFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scoped, Object params) {
        // Builds a ChatService from three instances looked up in this scope. Each lookup passes no
        // qualifier and no parameters.
        Scope2 $this$scoped = (Scope2) scoped;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved in the constructor's argument order: storage service, chat
        // API, scope provider.
        return new ChatService((FirebaseStorageService) $this$scoped.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(FirebaseStorageService.class), null), (ChatApi) $this$scoped.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(ChatApi.class), null), (ScopeProvider) $this$scoped.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(ScopeProvider.class), null));
    }
}
