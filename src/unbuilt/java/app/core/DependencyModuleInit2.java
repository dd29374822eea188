package app.core;

/**
 * Module definition block. It adds one scope built by ModuleScopeBlock and returns Unit.
 */
public final class DependencyModuleInit2 extends LambdaBase implements Function1 {

    public static final DependencyModuleInit2 INSTANCE = new DependencyModuleInit2(1);

    @Override
    public final Object invoke(Object p1) {
        Module receiver = (Module) p1;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        KoinScopeKt.scope(receiver, new ModuleScopeBlock(receiver));
        return Unit.INSTANCE;
    }

    public DependencyModuleInit2(int arity) {
        super(arity);
    }
}
