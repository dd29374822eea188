/*
 * Registers one scoped definition for AuthScopedComponent in the declaration's registry when
 * invoked on the authed-scope DSL receiver, then returns Unit.
 */
package app.core;

public final class AuthScopeModule extends Lambda implements Function1 {
    public static final AuthScopeModule INSTANCE = new AuthScopeModule(1);

    @Override
    public final Object invoke(Object obj) {
        Listener2 dsl = (Listener2) obj;
        Intrinsics.d(dsl, "$this$authedScope");
        ScopedResultCallback callback = new ScopedResultCallback(AuthScopeDefinition.INSTANCE, dsl);
        ScopeDeclaration declaration = dsl.declaration;
        // The definition reuses the declaration's qualifier and builds instances through the
        // callback, which pairs AuthScopeDefinition.INSTANCE with this DSL receiver.
        Definition definition = new Definition<>(declaration.qualifier, ReflectionHolder.factory.classOf(AuthScopedComponent.class), null, callback, DefinitionKind.Scoped, NoSecondaryTypes.INSTANCE);
        declaration.registry.register(new ScopedFactory<>(definition));
        return Unit.INSTANCE;
    }

    public AuthScopeModule(int i) {
        super(i);
    }
}
