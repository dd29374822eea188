package app.core;

import fm.here.ui.features.notifications.NotificationOverlayScreen;

public final class NotificationScreenFactory extends LambdaBase implements x45 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        p59 parametersHolder = (p59) obj2;
        qi6.d(scope, "$this$factory");
        qi6.d(parametersHolder, "<name for destructuring parameter 0>");
        ClassRefFactory factory = l2a.a;
        // Parameters are read by position. Index 0 must be the NotificationOverlayScreen and index
        // 1 the ScreenArgs.
        NotificationOverlayScreen notificationOverlayScreen = (NotificationOverlayScreen) parametersHolder.a(0, factory.getClassRef(NotificationOverlayScreen.class));
        ScreenArgs screenArgs = (ScreenArgs) parametersHolder.a(1, factory.getClassRef(ScreenArgs.class));
        FactoryGuard.verify();
        // Returns the same StateRenderer2 instance whatever the parameters are.
        return StateRenderer2.INSTANCE;
    }

    public NotificationScreenFactory(int arity) {
        super(arity);
    }
}
