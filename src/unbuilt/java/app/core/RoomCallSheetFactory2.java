package app.core;

import fm.here.ui.features.room.call.RoomCallSheet;

public final class RoomCallSheetFactory2 extends Lambda implements Function2 {
    public RoomCallSheetFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        wdb scope = (wdb) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) params;
        Intrinsics.d(scope, "$this$factory");
        Intrinsics.d(parametersHolder, "<name for destructuring parameter 0>");
        // Parameter 0 is looked up as a RoomCallSheet and parameter 1 as a TagMap.
        Shareable shareable = (Shareable) parametersHolder.a(0, Reflection.a.b(RoomCallSheet.class));
        TagMap tagMap = (TagMap) parametersHolder.a(1, Reflection.a.b(TagMap.class));
        RoomCallSheet sheet = (RoomCallSheet) shareable;
        // The result is always qfa.a, whatever the parameters are.
        yd6.b();
        return qfa.a;
    }
}
