package app.core;

import fm.here.ui.features.groups.settings.GroupAddFriendsSheet;

public final class GroupAddFriendsFactory extends Lambda implements Function2 {
    /**
     * Parameters are read by position: the sheet at index 0 and a TagMap at index 1.
     * FactoryHooks.onCreate runs first, and every call returns the same RoomStateContent.instance.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope $this$factory = (Scope) p0;
        ParametersHolder $dstr$screen$_u24__u24 = (ParametersHolder) p1;

        Intrinsics.d($this$factory, "$this$factory");
        Intrinsics.d($dstr$screen$_u24__u24, "<name for destructuring parameter 0>");

        ReflectionFactory reflectionFactory = Reflection.a;
        ieb screenParameter = (ieb) $dstr$screen$_u24__u24.a(0, reflectionFactory.b(GroupAddFriendsSheet.class));
        TagMap parameters = (TagMap) $dstr$screen$_u24__u24.a(1, reflectionFactory.b(TagMap.class));
        GroupAddFriendsSheet screen = (GroupAddFriendsSheet) screenParameter;

        FactoryHooks.onCreate();
        RoomStateContent vm = RoomStateContent.instance;
        return vm;
    }

    public GroupAddFriendsFactory(int i) {
        super(i);
    }
}
