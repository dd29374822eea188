/*
 * Supplies a Koin factory body that takes the resolving Scope and the call's ParametersHolder and
 * checks that neither is null. It reads the first parameter as a RoomsSheet and the second as a
 * CircuitContext, then fetches the global Koin instance and returns the shared EmptyResult. The
 * casts throw ClassCastException if callers pass those parameters in another order or of another
 * type.
 */
package app.core;

import fm.here.ui.features.lobby.rooms.RoomsSheet;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RoomsSheetFactory extends LambdaBase implements Function2 {
    public RoomsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        m2a classRefFactory = ReflectionHolder.factory;
        Object sheetModel = parameters.elementAt(0, classRefFactory.kotlinClass(RoomsSheet.class));
        CircuitContext tagMap = (CircuitContext) parameters.elementAt(1, classRefFactory.kotlinClass(CircuitContext.class));
        RoomsSheet sheet = (RoomsSheet) sheetModel;
        GlobalContext.INSTANCE.get();
        return EmptyResult.INSTANCE;
    }
}
