package app.core;

import android.content.res.Resources;

import fm.here.ui.features.createroom.FinalizeNewRoomScreen;

public final class FinalizeNewRoomFactory extends LambdaBase implements Function2 {
    public FinalizeNewRoomFactory(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope2 scope2 = (Scope2)o;
        final ParametersHolder parametersHolder = (ParametersHolder)o2;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        final ReflectionFactory reflection = Reflection.factory;
        final Object a = parametersHolder.elementAt(0, reflection.getOrCreateKotlinClass(FinalizeNewRoomScreen.class));
        final Navigator a2 = (Navigator) parametersHolder.elementAt(1, reflection.getOrCreateKotlinClass(Navigator.class));
        final Cache a3 = (Cache) parametersHolder.elementAt(2, reflection.getOrCreateKotlinClass(Cache.class));
        final FinalizeNewRoomScreen finalizeNewRoomScreen = (FinalizeNewRoomScreen)a;
        final Scope2 rootScope = KoinAccess.rootScope();
        return new FinalizeNewRoomViewModel((Analytics)rootScope.get(null, reflection.getOrCreateKotlinClass(Analytics.class), null),
                (ChatRepository)rootScope.get(null, reflection.getOrCreateKotlinClass(ChatRepository.class), null),
                (GroupsRepository)rootScope.get(null, reflection.getOrCreateKotlinClass(GroupsRepository.class), null),
                a2,
                (Resources)rootScope.get(null, reflection.getOrCreateKotlinClass(Resources.class), null),
                (RoomMemberRepository)rootScope.get(null, reflection.getOrCreateKotlinClass(RoomMemberRepository.class), null),
                (RoomRepository)rootScope.get(null, reflection.getOrCreateKotlinClass(RoomRepository.class), null),
                finalizeNewRoomScreen,
                (UserProfileRepository)rootScope.get(null, reflection.getOrCreateKotlinClass(UserProfileRepository.class), null));
    }
}
