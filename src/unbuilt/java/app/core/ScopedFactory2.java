package app.core;

public final class ScopedFactory2 extends Lambda implements Function2 {
    public static final ScopedFactory2 INSTANCE = new ScopedFactory2(2);

    public ScopedFactory2(int arity) {
        super(arity);
    }

    /**
     * Builds one GiphyRepository per scope from that scope's GiphyService; the parameters holder
     * is not used.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final Scope2 scoped = (Scope2) arg1;
        final ParametersHolder it = (ParametersHolder) arg2;
        Intrinsics.d(scoped, "$this$scoped");
        Intrinsics.d(it, "it");
        final GiphyService giphyService = (GiphyService) scoped.a(null, ReflectionHolder.factory.b(GiphyService.class), null);
        return new GiphyRepository(giphyService);
    }
}
