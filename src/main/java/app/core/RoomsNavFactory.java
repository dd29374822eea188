/*
 * A Koin factory lambda that builds the navigation stack for the rooms flow. It reads a
 * RoomsSheet, a Navigator and a CircuitContext from the ParametersHolder by position. It returns a
 * ScreenStack rooted at RoomsScreen, built with the navigator.
 */
package app.core;

import fm.here.ui.features.createroom.FinalizeNewRoomScreen;
import fm.here.ui.features.createroom.PickFriendsScreen;
import fm.here.ui.features.lobby.rooms.RoomsScreen;
import fm.here.ui.features.lobby.rooms.RoomsSheet;
import fm.here.ui.features.templatepicker.TemplatePickerScreen;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RoomsNavFactory extends LambdaBase implements Function2 {
    public RoomsNavFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope factory = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) params;
        Checks.checkParameter(factory, "$this$factory");
        Checks.checkParameter(parameters, "<name for destructuring parameter 0>");
        m2a reflection = ReflectionHolder.instance;
        // Parameters are fetched by index with an expected type, so callers must supply them in
        // the order sheet, navigator, context.
        Object sheetParameter = parameters.elementAt(0, reflection.kotlinClass(RoomsSheet.class));
        Navigator navigator = (Navigator) parameters.elementAt(1, reflection.kotlinClass(Navigator.class));
        CircuitContext tags = (CircuitContext) parameters.elementAt(2, reflection.kotlinClass(CircuitContext.class));
        RoomsSheet sheet = (RoomsSheet) sheetParameter;
        GlobalContext.INSTANCE.get();
        // The stack starts at RoomsScreen and receives the classes of four screens together with
        // the navigator.
        return new ScreenStack(RoomsScreen.INSTANCE,
                CollectionsKt.listOf(new KClass<?>[]{reflection.kotlinClass(RoomsScreen.class), reflection.kotlinClass(PickFriendsScreen.class),
                        reflection.kotlinClass(FinalizeNewRoomScreen.class), reflection.kotlinClass(TemplatePickerScreen.class)}), navigator);
    }
}
