package app.core;

import app.core.ft3;
import app.core.g17;
import app.core.j45;
import app.core.l2a;
import app.core.ny6;
import app.core.qi6;
import app.core.vqd;

public final class AuthedScopeInitializer extends g17 implements j45 {
    public static final AuthedScopeInitializer INSTANCE;

    public AuthedScopeInitializer(int arity) {
        super(arity);
    }

    static {
        // One shared instance with arity 1.
        INSTANCE = new AuthedScopeInitializer(1);
    }

    @Override
    public Object invoke(Object p1) {
        AuthedScopeDsl dsl = (AuthedScopeDsl) p1;
        qi6.d(dsl, "$this$authedScope");
        ScopedObserverInvoker factoryBlock = new ScopedObserverInvoker(ScopedServiceFactory.INSTANCE, dsl);
        ScopeRegistry registry = dsl.registry;
        ScopeId scopeId = registry.scopeId;
        ny6 kind = ny6.Scoped;
        ft3 secondaryTypes = ft3.a;

        // Registers LobbyRepository in the registry's scope with no qualifier. It is built by
        // ScopedServiceFactory through ScopedObserverInvoker, with the dsl passed to that invoker.
        InstanceDefinition definition = new InstanceDefinition<>(scopeId, l2a.a.b(LobbyRepository.class), null, factoryBlock, kind, secondaryTypes);
        ScopedInstanceCache cache = new ScopedInstanceCache<>(definition);
        registry.module.add(cache);
        return vqd.a;
    }
}
