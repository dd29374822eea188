package app.core;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class KoinScopeKt {
    public static final StringValue authQualifier = new StringValue("_authed_");
    public static Interceptors.Auth authInterceptor;
    public static final ArrayList registeredModules = new ArrayList();

    /**
     * Runs scopeSet against a ScopeDsl bound to the authed qualifier, then records that qualifier
     * on the module. Configuration always runs before the record is made.
     */
    public static final void scope(final Module module, final Function1<? super Listener2, Unit> scopeSet) {
        Intrinsics.checkNotNull(module, "<this>");
        Intrinsics.checkNotNull(scopeSet, "scopeSet");

        final class ScopeConfigurator extends LambdaBase implements Function1 {
            public ScopeConfigurator() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                final ScopeDsl scopeDsl = (ScopeDsl) obj;
                Intrinsics.checkNotNull(scopeDsl, "$this$scope");
                AuthedDefinition definition = AuthedDefinition.INSTANCE;
                AuthedBinding binding = AuthedBinding.INSTANCE;
                scopeSet.invoke(new Listener2(scopeDsl));
                return Unit.INSTANCE;
            }
        }
        Function1 scopeConfigurator = new ScopeConfigurator();
        StringValue qualifier = authQualifier;
        Intrinsics.checkNotNull(qualifier, "qualifier");
        scopeConfigurator.invoke(new ScopeDsl(qualifier, module));
        module.scopeQualifiers.add(qualifier);
    }

    public static final void notifyModules(KoinApp koin) {
        Intrinsics.checkNotNull(koin, "<this>");
        KoinContainer registry = koin.container;
        // Every registered listener receives the same event for the authed scope, in registration
        // order. Because size is re-read on each pass, listeners appended during the loop are also
        // called.
        ScopeEvent event = new ScopeEvent(registry.scopeRegistry, registry.getScope(authQualifier.value),
                null);
        for (int i = 0; i < registeredModules.size(); i++) {
            ((ScopeListener) registeredModules.get(i)).onScopeEvent(event);
        }
    }

    public static final Scope2 requireKoin() {
        KoinContainer koin = SharedUtils.sharedSink;
        // Fails fast when no container has been set, instead of returning null.
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin.getScope(authQualifier.value);
    }

    public static final Scope2 resolveScope(Scope2 scope2) {
        Intrinsics.checkNotNull(scope2, "<this>");
        return scope2.koin.getScope(authQualifier.value);
    }

    // True when the object is the value of its class's public static INSTANCE field
    public static final boolean isKotlinObject(Object obj) {
        try {
            Intrinsics.checkNotNull(obj, "<this>");
            // getFields returns public fields only, including inherited ones. get(null) on a
            // non-static INSTANCE field throws, and that exception is rethrown.
            Field[] fields = obj.getClass().getFields();
            Field instanceField = null;
            for (Field field : fields) {
                if (Intrinsics.areEqual(field.getName(), "INSTANCE")) {
                    instanceField = field;
                    break;
                }
            }
            Object instance = null;
            if (instanceField != null) {
                instanceField.setAccessible(true);
                instance = instanceField.get(null);
            }
            // Returns false when the class has no INSTANCE field.
            return instance == obj;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
