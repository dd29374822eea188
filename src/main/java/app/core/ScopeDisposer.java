package app.core;

import org.koin.core.scope.Scope;

public final class ScopeDisposer extends g17 implements h45 {
    public final Scope scope;

    public ScopeDisposer(Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object d() {
        // Koin's Scope.close: runs and clears the scope's callbacks, releases its scoped instances and
        // removes the scope id from the registry.
        this.scope.close();

        return vqd.a;
    }
}
