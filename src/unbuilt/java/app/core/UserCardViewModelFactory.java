package app.core;

import fm.here.ui.features.usercards.UserCardScreen;

public final class UserCardViewModelFactory extends Lambda implements Function2 {

    public UserCardViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        KClassReference c = ReflectionHolder.factory;
        Screen screenArg = (Screen) parametersHolder.elementAt(0, c.getOrCreateKotlinClass(UserCardScreen.class));
        TagMap tagMap = (TagMap) parametersHolder.elementAt(1, c.getOrCreateKotlinClass(TagMap.class));
        UserCardScreen screen = (UserCardScreen) screenArg;
        ScreenSupport.prepare();
        return new UserCardViewModel(true);
    }
}
