package app.core;

import fm.here.ui.features.groups.settings.GroupMembersScreen;

/**
 * Koin factory definition that builds the group members composable.
 */
public final class GroupMembersFactory extends LambdaBase implements Function2 {
    public GroupMembersFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        KClassReference factory = ReflectionHolder.factory;
        // Parameters are read by position: 0 screen, 1 navigator, 2 tag map. Callers must pass
        // them in this order.
        Screen componentOwner = (Screen) parametersHolder.elementAt(0, factory.getOrCreateKotlinClass(GroupMembersScreen.class));
        Navigator owner = (Navigator) parametersHolder.elementAt(1, factory.getOrCreateKotlinClass(Navigator.class));
        TagMap args = (TagMap) parametersHolder.elementAt(2, factory.getOrCreateKotlinClass(TagMap.class));

        GroupMembersScreen screen = (GroupMembersScreen) componentOwner;
        // Dependencies come from the global Koin instance, not the scope passed in.
        Scope2 scope2 = KoinScopeKt.requireKoin();
        // The current user's id is unwrapped to its plain value.
        return new GroupMembersComposable(
                        (Analytics) scope2.get(null, factory.getOrCreateKotlinClass(Analytics.class), null),
                        (FriendsRepository) scope2.get(null, factory.getOrCreateKotlinClass(FriendsRepository.class), null),
                        screen.groupId,
                        (GroupsRepository) scope2.get(null, factory.getOrCreateKotlinClass(GroupsRepository.class), null),
                        owner,
                        ((UserId) scope2.get(null, factory.getOrCreateKotlinClass(UserId.class), null)).value,
                        (UserProfileRepository) scope2.get(null, factory.getOrCreateKotlinClass(UserProfileRepository.class), null)
                );
    }
}
