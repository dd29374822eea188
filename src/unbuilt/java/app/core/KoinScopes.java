package app.core;

import java.util.ArrayList;

public final class KoinScopes {

    /**
     * Scope id of the single room scope used by getScope, findScope and declareScope.
     */
    public static final StringQualifier roomQualifier = new StringQualifier("_inroom_");

    public static ScopeHandles.Handle koinApplication;

    /**
     * Raw list. Each entry is cast to ScopeListener when an event is dispatched.
     */
    public static final ArrayList listeners = new ArrayList();

    public static final void dispatchScopeEvent(KoinApplication koinComponent) {

        Intrinsics.d(koinComponent, "<this>");

        Koin koin = koinComponent.a;
        ScopeEvent scopeEvent = new ScopeEvent(koin.c, koin.c(roomQualifier.a), null);
        ArrayList listeners = KoinScopes.listeners;

        // The size is re-read on every pass, so a listener added during dispatch is notified in
        // the same round.
        for (int i = 0; i < listeners.size(); i++)
            ((ScopeListener) listeners.get(i)).onScopeEvent(scopeEvent);
    }

    public static final Scope getScope() {
        // Both lookups throw IllegalStateException while SharedUtils.sharedSink is null.
        Koin koin = SharedUtils.sharedSink;
        if (koin == null) {
            throw new IllegalStateException(("KoinApplication has not been started").toString());
        }

        return koin.c(roomQualifier.a);
    }

    public static final Scope findScope() {
        Koin koin = SharedUtils.sharedSink;
        if (koin == null) {
            throw new IllegalStateException(("KoinApplication has not been started").toString());
        }

        String scopeId = roomQualifier.a;
        Intrinsics.d(scopeId, "scopeId");

        // Unlike getScope, this reads the registry's map directly by scope id and does not go
        // through koin.c.
        ScopeRegistry registry = koin.a;
        registry.getClass();
        return (Scope) registry.c.get(scopeId);
    }

    public static final void declareScope(Module module,
                                          final Function1<? super ScopeConfig, Unit> scopeSet) {

        Intrinsics.d(module, "<this>");
        Intrinsics.d(scopeSet, "scopeSet");

        final class ScopeDeclaration extends Lambda implements Function1 {
            ScopeDeclaration() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ScopeDSL scope = (ScopeDSL) o;
                Intrinsics.d(scope, "$this$scope");

                ScopeConfigEnterHook enterHook = ScopeConfigEnterHook.INSTANCE;
                ScopeConfigExitHook exitHook = ScopeConfigExitHook.INSTANCE;
                // Each scope declaration gets a fresh ScopeConfig wrapping its DSL before scopeSet
                // configures it.
                ScopeConfig config = new ScopeConfig(scope);
                scopeSet.invoke(config);

                return Unit.a;
            }
        }

        StringQualifier qualifier = roomQualifier;

        ScopeDeclaration declaration = new ScopeDeclaration();

        Intrinsics.d(qualifier, "qualifier");

        ScopeDSL scope = new ScopeDSL(qualifier, module);
        // The scope body runs before the qualifier is added to module.e.
        declaration.invoke(scope);
        module.e.add(qualifier);
    }

}
