package app.core;

import org.koin.core.scope.Scope;

public final class LazyKoinResolver extends LambdaBase implements ResultSupplier {
    public final Scope scope;

    public LazyKoinResolver(Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object compute() {
        // Resolves InjectedService from the scope on every call, with both other arguments null.
        // Results are not kept here.
        return (InjectedService) KoinScopeKt.resolveScope(this.scope).get(ReflectionHolder.factory.classOf(InjectedService.class), null, null);
    }
}
