package app.core;

import fm.here.ui.features.groups.CreateGroupScreen;

public final class CreateGroupScreenFactory extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Scope2 scope2 = (Scope2)obj;
        ParametersHolder parametersholder = (ParametersHolder)obj1;
        Intrinsics.d(scope2, "$this$factory");
        Intrinsics.d(parametersholder, "<name for destructuring parameter 0>");
        CreateGroupScreen creategroupscreen = (CreateGroupScreen)parametersholder.a(0, ReflectionHolder.factory.getKotlinClass(CreateGroupScreen.class));
        Navigator navigator = (Navigator)parametersholder.a(1, ReflectionHolder.factory.getKotlinClass(Navigator.class));
        TagMap tagmap = (TagMap)parametersholder.a(2, ReflectionHolder.factory.getKotlinClass(TagMap.class));
        Scope2 rootScope = ScopeProvider.rootScope();
        KClassReference kclassreference = ReflectionHolder.factory;
        Analytics analytics = (Analytics)rootScope.get(null, kclassreference.getKotlinClass(Analytics.class), null);
        LobbyConfig lobbyconfig = (LobbyConfig)rootScope.get(null, kclassreference.getKotlinClass(LobbyConfig.class), null);
        FriendsRepository friendsrepository = (FriendsRepository)rootScope.get(null, kclassreference.getKotlinClass(FriendsRepository.class), null);
        GroupsRepository groupsrepository = (GroupsRepository)rootScope.get(null, kclassreference.getKotlinClass(GroupsRepository.class), null);
        return (Object)new CreateGroupPresenter(analytics, lobbyconfig, friendsrepository, groupsrepository, navigator, (ContactsRepository)rootScope.get(null, kclassreference.getKotlinClass(ContactsRepository.class), null), creategroupscreen, (UserProfileRepository)rootScope.get(null, kclassreference.getKotlinClass(UserProfileRepository.class), null), (VibesRepository)rootScope.get(null, kclassreference.getKotlinClass(VibesRepository.class), null));
    }

    public CreateGroupScreenFactory(int i) {
        super(i);
    }
}
