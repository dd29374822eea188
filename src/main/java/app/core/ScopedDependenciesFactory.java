/*
 * Koin scoped definition that builds a BoardElementRepository. It takes the Clock, Context,
 * CoroutineScope, BoardApi and String it needs from the scope that invokes it.
 */
package app.core;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.Clock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopedDependenciesFactory extends g17 implements x45 {
    public static final ScopedDependenciesFactory INSTANCE = new ScopedDependenciesFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        qi6.d(scope, "$this$scoped");
        qi6.d(parameters, "it");
        // Each dependency is requested by its class with null for the other two arguments, so the
        // String is whichever String the scope provides. The argument order must match the
        // repository constructor.
        return new BoardElementRepository((Clock) scope.get(l2a.a.b(Clock.class), null, null), (Context) scope.get(l2a.a.b(Context.class), null, null), (CoroutineScope) scope.get(l2a.a.b(CoroutineScope.class), null, null), (BoardApi) scope.get(l2a.a.b(BoardApi.class), null, null), (String) scope.get(l2a.a.b(String.class), null, null));
    }

    public ScopedDependenciesFactory(int i) {
        super(i);
    }
}
