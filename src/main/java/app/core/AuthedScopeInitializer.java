/*
 * Koin scope definition block that registers LobbyRepository as a Scoped bean in the receiving
 * scope. It builds a BeanDefinition under the scope's qualifier, with a ScopedObserverInvoker that
 * wraps ScopedServiceFactory and this DSL. It then wraps the definition in a ScopedInstanceFactory
 * and indexes it in the scope's module.
 */
package app.core;

import java.util.List;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;


public final class AuthedScopeInitializer extends g17 implements j45 {
    public static final AuthedScopeInitializer INSTANCE;

    public AuthedScopeInitializer(int arity) {
        super(arity);
    }

    static {
        INSTANCE = new AuthedScopeInitializer(1);
    }

    @Override
    public Object invoke(Object p1) {
        ScopeDSL dsl = (ScopeDSL) p1;
        qi6.d(dsl, "$this$authedScope");
        ScopedObserverInvoker factoryBlock = new ScopedObserverInvoker(ScopedServiceFactory.INSTANCE, dsl);
        ScopeDSL registry = dsl;
        Qualifier scopeId = registry.getScopeQualifier();
        Kind kind = Kind.Scoped;
        List secondaryTypes = ft3.a;

        // The null argument leaves the bean without its own qualifier, so the scope qualifier
        // alone identifies it.
        BeanDefinition definition = new BeanDefinition<>(scopeId, l2a.a.b(LobbyRepository.class), null, factoryBlock, kind, secondaryTypes);
        ScopedInstanceFactory cache = new ScopedInstanceFactory<>(definition);
        // Without this indexing the factory exists but the module cannot resolve LobbyRepository
        // by type.
        registry.getModule().indexPrimaryType(cache);
        return vqd.a;
    }
}
