/*
 * Koin factory lambda that builds a RoomCallPresenter. It takes its first argument as the
 * resolving Scope and its second as the parameters passed at the call site, and null-checks both
 * before use. It then resolves each presenter dependency by type and passes them to the
 * constructor in a fixed order.
 */
package app.core;

import fm.here.ui.features.room.call.RoomCallSheet;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RoomCallSheetFactory extends LambdaBase implements Function2 {

    @Override
    public Object invoke(
            Object first,
            Object second
    ) {
        Scope $this$factory = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are read by position, so the caller must supply the RoomCallSheet, Navigator
        // and CircuitContext at indices 0, 1 and 2, each looked up with the class given.
        Object component = params.elementAt(0, ReflectionHolder.factory.classOf(RoomCallSheet.class));
        Navigator options = (Navigator) params.elementAt(1, ReflectionHolder.factory.classOf(Navigator.class));
        CircuitContext context = (CircuitContext) params.elementAt(2, ReflectionHolder.factory.classOf(CircuitContext.class));
        RoomCallSheet sheet = (RoomCallSheet) component;
        // Dependencies are resolved from the scope returned by KoinScopes.getScope(), not from the
        // scope passed in as the first argument.
        Scope scope = KoinScopes.getScope();
        // Only the RoomId's token is passed, not the RoomId itself, and the argument order must
        // match the presenter constructor's parameter order.
        return new RoomCallPresenter(
                (Analytics) scope.get(ReflectionHolder.factory.classOf(Analytics.class), null, null),
                (ChatRepository) scope.get(ReflectionHolder.factory.classOf(ChatRepository.class), null, null),
                (FriendsRepository) scope.get(ReflectionHolder.factory.classOf(FriendsRepository.class), null, null),
                (CallRepository) scope.get(ReflectionHolder.factory.classOf(CallRepository.class), null, null),
                ((RoomId) scope.get(ReflectionHolder.factory.classOf(RoomId.class), null, null)).token,
                (RoomMemberRepository) scope.get(ReflectionHolder.factory.classOf(RoomMemberRepository.class), null, null),
                (RoomStore) scope.get(ReflectionHolder.factory.classOf(RoomStore.class), null, null),
                (UserProfileRepository) scope.get(ReflectionHolder.factory.classOf(UserProfileRepository.class), null, null)
        );
    }

    public RoomCallSheetFactory(final int arity) {
        super(arity);
    }
}
