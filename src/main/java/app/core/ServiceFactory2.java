/*
 * Builds a GroupsRepository for a scoped definition. invoke checks the scope and parameter holder
 * for null, then pulls four dependencies from that one scope and passes them to the constructor in
 * order: a CoroutineScope, a GroupsService, a ScopeProvider and a String. The parameter holder is
 * checked but never read. The class holds no state, so the single INSTANCE built with arity 2 can
 * be shared.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory2 extends Lambda implements Function2 {
    public static final ServiceFactory2 INSTANCE = new ServiceFactory2(2);

    public ServiceFactory2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        m2a reflection = ReflectionHolder.factory;

        // Each get passes a null qualifier and null parameters, so every dependency is looked up
        // by its type alone. The String argument is therefore whichever unqualified String the
        // scope can supply.
        return new GroupsRepository(
                (CoroutineScope) scope2.get(reflection.kotlinClass(CoroutineScope.class), null, null),
                (GroupsService) scope2.get(reflection.kotlinClass(GroupsService.class), null, null),
                (ScopeProvider) scope2.get(reflection.kotlinClass(ScopeProvider.class), null, null),
                (String) scope2.get(reflection.kotlinClass(String.class), null, null)
        );

    }
}
