/*
 * Koin factory definition lambda: it reads a ChatsSheet and a CircuitContext from the passed
 * parameters by position, fetches the global Koin instance, and then returns the shared
 * EmptyResult instance.
 */
package app.core;

import fm.here.ui.features.chats.ChatsSheet;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChatsSheetFactory extends LambdaBase implements Function2 {
    public ChatsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) params;
        // The receiver is the Koin Scope the factory runs in and must not be null.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        m2a factory = ReflectionHolder.factory;
        // Parameters are read by index along with their expected Kotlin class, so callers must
        // pass the sheet first and the CircuitContext second.
        Object content = parameters.elementAt(0, factory.kotlinClass(ChatsSheet.class));
        CircuitContext tags = (CircuitContext) parameters.elementAt(1, factory.kotlinClass(CircuitContext.class));
        ChatsSheet sheet = (ChatsSheet) content;
        // Fetching the global Koin instance requires Koin to have been started before this factory
        // is invoked.
        GlobalContext.INSTANCE.get();
        return EmptyResult.INSTANCE;
    }
}
