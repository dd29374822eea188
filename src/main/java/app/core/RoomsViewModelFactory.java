/*
 * Builds a RoomsViewModel as a Koin factory lambda. It reads three positional parameters and
 * resolves eight more collaborators by type. It passes them, together with the Navigator
 * parameter, to the constructor.
 */
package app.core;

import fm.here.ui.features.lobby.rooms.RoomsScreen;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RoomsViewModelFactory extends LambdaBase implements Function2 {
    public RoomsViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Callers must supply the parameters in the order screen, navigator, context, because
        // elementAt reads each one by its index and expected class.
        RoomsScreen screen = (RoomsScreen) params.elementAt(0, ReflectionHolder.factory.getOrCreateKotlinClass(RoomsScreen.class));
        Navigator navigator = (Navigator) params.elementAt(1, ReflectionHolder.factory.getOrCreateKotlinClass(Navigator.class));
        CircuitContext tagMap = (CircuitContext) params.elementAt(2, ReflectionHolder.factory.getOrCreateKotlinClass(CircuitContext.class));
        RoomsScreen key = screen;
        // Collaborators are resolved from the Scope returned by requireKoin, not from the scope
        // passed in as p1.
        Scope koinScope = KoinScopeKt.requireKoin();
        // The argument order must match the RoomsViewModel constructor. The String value is
        // resolved by its type alone, with no qualifier and no parameters.
        return new RoomsViewModel(
                (Analytics) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(Analytics.class), null, null),
                (LobbyConfig) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(LobbyConfig.class), null, null),
                (FriendsRepository) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(FriendsRepository.class), null, null),
                (LobbyRepository) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(LobbyRepository.class), null, null),
                navigator,
                (RoomStore) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(RoomStore.class), null, null),
                (RoomRepository) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(RoomRepository.class), null, null),
                (String) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(String.class), null, null),
                (UserProfileRepository) koinScope.get(ReflectionHolder.factory.getOrCreateKotlinClass(UserProfileRepository.class), null, null)
        );
    }

}
