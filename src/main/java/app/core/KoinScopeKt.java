/*
 * Helpers around one Koin scope whose qualifier and scope id are both the authQualifier value.
 * scope() adds definitions under that qualifier to a module. requireKoin() and resolveScope() look
 * the scope up by that id, from the global Koin or from the Koin that owns a given scope.
 * notifyModules() builds one ScopeEvent from a registry and that scope and hands it to every
 * listener in the static registeredModules list. isKotlinObject() is a separate reflection check.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;

public final class KoinScopeKt {
    /**
     * Its value doubles as the scope id passed to getScope, so definitions and lookups stay tied
     * to the same string.
     */
    public static final StringQualifier authQualifier = new StringQualifier("_authed_");
    /**
     * notifyModules casts each element to ScopeListener, so adding anything else fails with
     * ClassCastException at notification time, not when it is added.
     */
    public static final ArrayList registeredModules = new ArrayList();

    /**
     * Runs the caller's block at once against a ScopeDSL bound to authQualifier and this module,
     * then records the qualifier in the module's scope list.
     */
    public static final void scope(final Module module, final Function1<? super ScopeDSL, Unit> scopeSet) {
        Intrinsics.checkNotNull(module, "<this>");
        Intrinsics.checkNotNull(scopeSet, "scopeSet");

        final class ScopeConfigurator extends LambdaBase implements Function1 {
            public ScopeConfigurator() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                final ScopeDSL scopeDsl = (ScopeDSL) obj;
                Intrinsics.checkNotNull(scopeDsl, "$this$scope");
                scopeSet.invoke(scopeDsl);
                return Unit.INSTANCE;
            }
        }
        Function1 scopeConfigurator = new ScopeConfigurator();
        StringQualifier qualifier = authQualifier;
        Intrinsics.checkNotNull(qualifier, "qualifier");
        // The block fills in definitions before the qualifier is added to the module's scopes.
        scopeConfigurator.invoke(new ScopeDSL(qualifier, module));
        module.getScopes().add(qualifier);
    }

    public static final void notifyModules(Koin registry) {
        Intrinsics.checkNotNull(registry, "<this>");
        // A single event object is shared by all listeners; its third argument is always null
        // here.
        ScopeEvent event = new ScopeEvent(registry.getScopeRegistry(), registry.getScope(authQualifier.getValue()),
                null);
        // The size is read again on each pass, so a listener appended during the loop is notified
        // in the same call.
        for (int i = 0; i < registeredModules.size(); i++) {
            ((ScopeListener) registeredModules.get(i)).onScopeEvent(event);
        }
    }

    public static final Scope requireKoin() {
        // Throws IllegalStateException when no global Koin has been started, instead of returning
        // null.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin.getScope(authQualifier.getValue());
    }

    public static final Scope resolveScope(Scope scope2) {
        Intrinsics.checkNotNull(scope2, "<this>");
        // Uses the Koin that owns the given scope, not the global context.
        return scope2.getKoin().getScope(authQualifier.getValue());
    }

    // True when the object is the value of its class's public static INSTANCE field
    public static final boolean isKotlinObject(Object obj) {
        try {
            Intrinsics.checkNotNull(obj, "<this>");
            // getFields returns only public fields, inherited ones included, and the first one
            // named INSTANCE wins.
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
                // Passing null works only for a static field; reading an instance field this way
                // throws, and that is rethrown. With no INSTANCE field, instance stays null and
                // the non-null obj yields false.
                instance = instanceField.get(null);
            }
            return instance == obj;
        } catch (Throwable throwable) {
            // rethrow declares a RuntimeException return only so this throw statement compiles; it
            // never returns, and checked exceptions escape undeclared.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged with no
        // ClassCastException.
        throw (T) thrown;
    }
}
