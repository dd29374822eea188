package app.core;

/**
 * Registers GroupsRepository and DataRepository as Scoped definitions in the authed scope. Both
 * use the scope's qualifier and no secondary types.
 */
public final class AuthedScopeModule5 extends g17 implements j45 {
    public static final AuthedScopeModule5 INSTANCE = new AuthedScopeModule5(1);

    public AuthedScopeModule5(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Listener2 scopeBuilder = (Listener2) obj;
        qi6.d(scopeBuilder, "$this$authedScope");
        // Both factories receive the scope builder.
        GroupsRepositoryFactory groupsFactory = new GroupsRepositoryFactory(GroupsRepositoryProvider.INSTANCE, scopeBuilder);
        aeb scope = scopeBuilder.scope;
        cv9 qualifier = scope.a;
        ny6 lifetime = ny6.Scoped;
        ft3 secondaryTypes = ft3.a;
        m2a reflection;
        vj0 instanceDefinition = new vj0<>(qualifier, (reflection = l2a.a).b(GroupsRepository.class), null, groupsFactory, lifetime, secondaryTypes);
        geb instanceFactory = new geb<>(instanceDefinition);
        c98 module = scope.b;
        module.b(instanceFactory);
        ScopedCallbackDefinition dataFactory = new ScopedCallbackDefinition(DataRepositoryProvider.INSTANCE, scopeBuilder);
        cv9 qualifier2 = scope.a;
        // Uses the same qualifier, lifetime and secondary types as the groups definition.
        os.b(new vj0<>(qualifier2, reflection.b(DataRepository.class), null, dataFactory, lifetime, secondaryTypes), module);
        return vqd.a;
    }
}
