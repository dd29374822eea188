package app.core;

public final class AuthedScopeDefinition extends g17 implements j45 {
    public static final AuthedScopeDefinition INSTANCE = new AuthedScopeDefinition(1);

    public AuthedScopeDefinition(int i) {
        super(i);
    }

    /**
     * Registers ChatRepository, then ChatManager, as scoped definitions inside the authed scope.
     */
    @Override
    public final Object invoke(Object obj) {
        Listener2 authedScope = (Listener2) obj;
        qi6.d(authedScope, "$this$authedScope");
        ChatRepositoryProvider definition = ChatRepositoryProvider.INSTANCE;
        ChatRepositoryScopedDefinition chatRepositoryDefinition = new ChatRepositoryScopedDefinition(definition, authedScope);
        aeb module = authedScope.scopeDsl;
        cv9 qualifier = module.a;
        ny6 kind = ny6.Scoped;
        ft3 emptyList = ft3.a;
        m2a factory = l2a.a;
        // Both definitions share the scope qualifier, the Scoped kind and the empty list. Only the
        // bound type and the definition differ.
        vj0 beanDefinition = new vj0<>(qualifier, factory.b(ChatRepository.class), null, chatRepositoryDefinition, kind, emptyList);
        c98 koinModule = module.b;
        koinModule.b(new geb<>(beanDefinition));
        ChatManagerProvider definition2 = ChatManagerProvider.INSTANCE;
        ChatManagerScopedDefinition chatManagerDefinition = new ChatManagerScopedDefinition(definition2, authedScope);
        os.b(new vj0<>(module.a, factory.b(ChatManager.class), null, chatManagerDefinition, kind, emptyList), koinModule);
        return vqd.a;
    }
}
