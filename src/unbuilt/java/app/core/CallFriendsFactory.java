package app.core;

import fm.here.ui.features.lobby.call.CallFriendsScreen;

public final class CallFriendsFactory extends LambdaBase implements Callable2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        NullChecks.checkParameter(scope2, "$this$factory");
        NullChecks.checkParameter(parameters, "<name for destructuring parameter 0>");
        ReflectionFactory reflection = ReflectionHolder.factory;
        // parameters must hold a CallFriendsScreen at index 0 and a TagMap at index 1.
        NavScreen navScreen = (NavScreen) parameters.elementAt(0, reflection.classOf(CallFriendsScreen.class));
        TagMap tagMap = (TagMap) parameters.elementAt(1, reflection.classOf(TagMap.class));
        CallFriendsScreen screen = (CallFriendsScreen) navScreen;
        // After requireKoin, every call returns the same shared CallFriendsViewModel.INSTANCE.
        KoinLookup.requireKoin();
        return CallFriendsViewModel.INSTANCE;
    }

    public CallFriendsFactory(int i) {
        super(i);
    }
}
