package app.core;

import fm.here.ui.features.groups.settings.GroupRoomsScreen;

public final class GroupRoomsScreenFactory extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Scope2 scope2 = (Scope2)obj;
        ParametersHolder parametersholder = (ParametersHolder)obj1;
        Intrinsics.d(scope2, "$this$factory");
        Intrinsics.d(parametersholder, "<name for destructuring parameter 0>");
        GroupRoomsScreen grouproomsscreen = (GroupRoomsScreen)parametersholder.a(0, ReflectionHolder.factory.getKotlinClass(GroupRoomsScreen.class));
        Navigator navigator = (Navigator)parametersholder.a(1, ReflectionHolder.factory.getKotlinClass(Navigator.class));
        TagMap tagmap = (TagMap)parametersholder.a(2, ReflectionHolder.factory.getKotlinClass(TagMap.class));
        Scope2 rootScope = ScopeProvider.rootScope();
        KClassReference kclassreference = ReflectionHolder.factory;
        return (Object)new GroupRoomsPresenter(grouproomsscreen.groupId, (GroupsRepository)rootScope.get(null, kclassreference.getKotlinClass(GroupsRepository.class), null), (LobbyRepository)rootScope.get(null, kclassreference.getKotlinClass(LobbyRepository.class), null), navigator, (RoomRepository)rootScope.get(null, kclassreference.getKotlinClass(RoomRepository.class), null), ((ElementKey)rootScope.get(null, kclassreference.getKotlinClass(ElementKey.class), null)).value);
    }

    public GroupRoomsScreenFactory(int i) {
        super(i);
    }
}
