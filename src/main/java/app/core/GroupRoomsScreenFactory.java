/*
 * Koin factory body that builds a GroupRoomsPresenter for one group. It takes the screen,
 * navigator and circuit context from the caller's parameters by position. The groups, lobby and
 * room repositories and a String come from the scope returned by KoinScopeKt.resolveScope.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import fm.here.ui.features.groups.settings.GroupRoomsScreen;

public final class GroupRoomsScreenFactory extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Scope scope2 = (Scope)obj;
        ParametersHolder parametersholder = (ParametersHolder)obj1;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersholder, "<name for destructuring parameter 0>");
        // Index order is fixed: 0 is the screen, 1 the navigator and 2 the context, so callers
        // must pass them in this order.
        GroupRoomsScreen grouproomsscreen = (GroupRoomsScreen)parametersholder.elementAt(0, ReflectionHolder.factory.getOrCreateKotlinClass(GroupRoomsScreen.class));
        Navigator navigator = (Navigator)parametersholder.elementAt(1, ReflectionHolder.factory.getOrCreateKotlinClass(Navigator.class));
        CircuitContext tagmap = (CircuitContext)parametersholder.elementAt(2, ReflectionHolder.factory.getOrCreateKotlinClass(CircuitContext.class));
        Scope rootScope = KoinScopeKt.resolveScope(scope2);
        m2a kclassreference = ReflectionHolder.factory;
        // The presenter receives only the group id's token, not the screen itself; the trailing
        // String is whatever unqualified String definition the scope resolves.
        return (Object)new GroupRoomsPresenter(grouproomsscreen.getGroupId().token, (GroupsRepository)rootScope.get(kclassreference.getOrCreateKotlinClass(GroupsRepository.class), null, null), (LobbyRepository)rootScope.get(kclassreference.getOrCreateKotlinClass(LobbyRepository.class), null, null), navigator, (RoomRepository)rootScope.get(kclassreference.getOrCreateKotlinClass(RoomRepository.class), null, null), (String)rootScope.get(kclassreference.getOrCreateKotlinClass(String.class), null, null));
    }

    /**
     * The int is handed to kotlin's Lambda as the function's arity.
     */
    public GroupRoomsScreenFactory(int i) {
        super(i);
    }
}
