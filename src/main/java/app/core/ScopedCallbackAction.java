/*
 * Wraps a Koin scoped definition so that each instance it creates is passed to a listener right
 * after creation. invoke runs the wrapped action with the scope and parameters, hands the result
 * to the listener's onEnter callback, then returns that same object.
 */
package app.core;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedCallbackAction extends Lambda implements Function2 {
    public final Function2 action;
    public final ScopeConfig listener;

    public ScopedCallbackAction(ScopedDefinition scopedDefinition, ScopeConfig scopeConfig) {
        super(2);
        this.action = scopedDefinition;
        this.listener = scopeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "params");
        Object objInvoke = this.action.invoke(scope, parametersHolder);
        // The callback runs before the instance is returned, so it sees the object before anything
        // that resolved it does.
        this.listener.onEnter.invoke(objInvoke);
        return objInvoke;
    }
}
