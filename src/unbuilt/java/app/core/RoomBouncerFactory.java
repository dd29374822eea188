package app.core;

import fm.here.ui.features.room.RoomBouncerScreen;

/**
 * Koin factory for the room bouncer screen UI.
 */
public final class RoomBouncerFactory extends LambdaBase implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.d(scope, "$this$factory");
        Intrinsics.d(it, "<name for destructuring parameter 0>");
        KClassReference kClass = ReflectionHolder.factory;
        // Parameter 0 is read as RoomBouncerScreen and parameter 1 as TagMap, so callers must pass
        // them in this order.
        AppScreen screenArg = (AppScreen) it.a(0, kClass.getOrCreateKotlinClass(RoomBouncerScreen.class));
        TagMap tagMap = (TagMap) it.a(1, kClass.getOrCreateKotlinClass(TagMap.class));
        RoomBouncerScreen screen = (RoomBouncerScreen) screenArg;
        ModuleHelpers.verify();
        // Always returns the single RoomBouncerUi instance; no new UI is built per call.
        return RoomBouncerUi.INSTANCE;
    }

    public RoomBouncerFactory(int i) {
        super(i);
    }
}
