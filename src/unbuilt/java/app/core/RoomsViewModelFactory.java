package app.core;

import fm.here.ui.features.lobby.rooms.RoomsScreen;

/**
 * Builds a RoomsViewModel from the parameters passed at injection plus dependencies resolved from
 * Koin.
 */
public final class RoomsViewModelFactory extends LambdaBase implements Function2 {
    public RoomsViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope2 scope = (Scope2) p1;
        ParametersHolder params = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are positional: 0 is the screen, 1 the navigator, and 2 the tag map. The
        // injecting call must pass them in this order.
        RoomsScreen screen = (RoomsScreen) params.get(0, Reflection.factory.kotlinClass(RoomsScreen.class));
        Navigator navigator = (Navigator) params.get(1, Reflection.factory.kotlinClass(Navigator.class));
        TagMap tagMap = (TagMap) params.get(2, Reflection.factory.kotlinClass(TagMap.class));
        RoomsScreen key = screen;
        // Dependencies come from the global Koin instance, not from the scope this factory was
        // given.
        Scope2 koinScope = KoinScopeKt.requireKoin();
        return new RoomsViewModel(
                (Analytics) koinScope.get(null, Reflection.factory.kotlinClass(Analytics.class), null),
                (LobbyConfig) koinScope.get(null, Reflection.factory.kotlinClass(LobbyConfig.class), null),
                (FriendsRepository) koinScope.get(null, Reflection.factory.kotlinClass(FriendsRepository.class), null),
                (LobbyRepository) koinScope.get(null, Reflection.factory.kotlinClass(LobbyRepository.class), null),
                navigator,
                (RoomStore) koinScope.get(null, Reflection.factory.kotlinClass(RoomStore.class), null),
                (RoomRepository) koinScope.get(null, Reflection.factory.kotlinClass(RoomRepository.class), null),
                ((ElementKey) koinScope.get(null, Reflection.factory.kotlinClass(ElementKey.class), null)).value,
                (UserProfileRepository) koinScope.get(null, Reflection.factory.kotlinClass(UserProfileRepository.class), null)
        );
    }

}
