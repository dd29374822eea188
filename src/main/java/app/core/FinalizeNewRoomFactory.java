/*
 * Builds a FinalizeNewRoomPresenter when the Koin factory definition it backs is resolved. The
 * caller passes the screen, a Navigator and a CircuitContext as positional parameters. The
 * repositories and Analytics come from the root scope found by KoinScopeKt.resolveScope. The
 * Context whose Resources the presenter receives is looked up in the calling scope itself.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import fm.here.ui.features.createroom.FinalizeNewRoomScreen;

public final class FinalizeNewRoomFactory extends LambdaBase implements Function2 {
    public FinalizeNewRoomFactory(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope scope2 = (Scope)o;
        final ParametersHolder parametersHolder = (ParametersHolder)o2;
        // Both arguments must be non-null; the strings only name the parameter in the exception
        // Intrinsics throws otherwise.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        final m2a reflection = ReflectionHolder.factory;
        // Parameters are read by position, so the caller must pass the screen first, the Navigator
        // second and the CircuitContext third. Each result is cast, so a value of another type
        // fails here.
        final Object a = parametersHolder.elementAt(0, reflection.getOrCreateKotlinClass(FinalizeNewRoomScreen.class));
        final Navigator a2 = (Navigator) parametersHolder.elementAt(1, reflection.getOrCreateKotlinClass(Navigator.class));
        final com.slack.circuit.runtime.CircuitContext a3 = (com.slack.circuit.runtime.CircuitContext) parametersHolder.elementAt(2, reflection.getOrCreateKotlinClass(com.slack.circuit.runtime.CircuitContext.class));
        final FinalizeNewRoomScreen finalizeNewRoomScreen = (FinalizeNewRoomScreen)a;
        // Shared services are resolved from the root scope rather than from scope2; only Context
        // is read from scope2.
        final Scope rootScope = KoinScopeKt.resolveScope(scope2);
        // Argument order must match the presenter constructor: Analytics, chat and groups
        // repositories, Navigator, Resources, room member and room repositories, the screen, then
        // the user profile repository.
        return new FinalizeNewRoomPresenter((Analytics)rootScope.get(reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                (ChatRepository)rootScope.get(reflection.getOrCreateKotlinClass(ChatRepository.class), null, null),
                (GroupsRepository)rootScope.get(reflection.getOrCreateKotlinClass(GroupsRepository.class), null, null),
                a2,
                ((Context) scope2.get(reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources(),
                (RoomMemberRepository)rootScope.get(reflection.getOrCreateKotlinClass(RoomMemberRepository.class), null, null),
                (RoomRepository)rootScope.get(reflection.getOrCreateKotlinClass(RoomRepository.class), null, null),
                finalizeNewRoomScreen,
                (UserProfileRepository)rootScope.get(reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
    }
}
