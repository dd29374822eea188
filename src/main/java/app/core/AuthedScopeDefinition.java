/*
 * Registers two scoped Koin bindings, ChatRepository and ChatManager, inside the scope that the
 * ScopeDSL receiver is configuring. Each binding pairs a provider singleton with that receiver in
 * a scoped definition object. That object is wrapped in a BeanDefinition of kind Scoped, keyed to
 * the receiver's scope qualifier, and indexed into the receiver's module. Scoped kind means Koin
 * keeps one instance of each type per open scope of that qualifier.
 */
package app.core;

import java.util.List;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;

public final class AuthedScopeDefinition extends g17 implements j45 {
    public static final AuthedScopeDefinition INSTANCE = new AuthedScopeDefinition(1);

    public AuthedScopeDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeDSL authedScope = (ScopeDSL) obj;
        qi6.d(authedScope, "$this$authedScope");
        ChatRepositoryProvider definition = ChatRepositoryProvider.INSTANCE;
        ChatRepositoryScopedDefinition chatRepositoryDefinition = new ChatRepositoryScopedDefinition(definition, authedScope);
        ScopeDSL module = authedScope;
        Qualifier qualifier = module.getScopeQualifier();
        Kind kind = Kind.Scoped;
        List emptyList = ft3.a;
        m2a factory = ReflectionHolder.factory;
        // The null qualifier means the binding is keyed by the ChatRepository class and the scope
        // qualifier alone. The empty list registers no secondary types.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, factory.b(ChatRepository.class), null, chatRepositoryDefinition, kind, emptyList);
        Module koinModule = module.getModule();
        koinModule.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition));
        ChatManagerProvider definition2 = ChatManagerProvider.INSTANCE;
        ChatManagerScopedDefinition chatManagerDefinition = new ChatManagerScopedDefinition(definition2, authedScope);
        // Uses the same kind, empty list and reflection factory as the repository, so ChatManager
        // lands in the same scope under its own class.
        koinModule.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition<>(module.getScopeQualifier(), factory.b(ChatManager.class), null, chatManagerDefinition, kind, emptyList)));
        return vqd.a;
    }
}
