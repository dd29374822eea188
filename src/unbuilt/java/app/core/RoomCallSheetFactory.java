package app.core;

import fm.here.ui.features.room.call.RoomCallSheet;

/**
 * Builds a RoomCallPresenter from positional parameters and from dependencies looked up in a Koin
 * scope.
 */
public final class RoomCallSheetFactory extends LambdaBase implements Function2 {

    @Override
    public Object invoke(
            Object first,
            Object second
    ) {
        Scope2 $this$factory = (Scope2) first;
        ParametersHolder params = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are read by position 0, 1 and 2, each with its expected type, so callers must
        // pass them in exactly this order.
        SheetComponent component = (SheetComponent) params.elementAt(0, Reflection.factory.b(RoomCallSheet.class));
        CallOptions options = (CallOptions) params.elementAt(1, Reflection.factory.b(CallOptions.class));
        CallContext context = (CallContext) params.elementAt(2, Reflection.factory.b(CallContext.class));
        RoomCallSheet sheet = (RoomCallSheet) component;
        // The presenter's dependencies come from the scope returned by KoinScopes.getScope(), not
        // from the receiving scope.
        Scope2 scope = KoinScopes.getScope();
        // Only the token of the scoped RoomId is passed to the presenter.
        return new RoomCallPresenter(
                (Analytics) scope.get(null, Reflection.factory.b(Analytics.class), null),
                (ChatRepository) scope.get(null, Reflection.factory.b(ChatRepository.class), null),
                (FriendsRepository) scope.get(null, Reflection.factory.b(FriendsRepository.class), null),
                (CallRepository) scope.get(null, Reflection.factory.b(CallRepository.class), null),
                ((RoomId) scope.get(null, Reflection.factory.b(RoomId.class), null)).token,
                (RoomMemberRepository) scope.get(null, Reflection.factory.b(RoomMemberRepository.class), null),
                (RoomStore) scope.get(null, Reflection.factory.b(RoomStore.class), null),
                (UserProfileRepository) scope.get(null, Reflection.factory.b(UserProfileRepository.class), null)
        );
    }

    public RoomCallSheetFactory(final int arity) {
        super(arity);
    }
}
