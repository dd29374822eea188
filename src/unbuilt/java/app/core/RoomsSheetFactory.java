package app.core;

import fm.here.ui.features.lobby.rooms.RoomsSheet;

public final class RoomsSheetFactory extends LambdaBase implements Function2 {
    public RoomsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 factory = (Scope2) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.d(factory, "$this$factory");
        Intrinsics.d(parameters, "<name for destructuring parameter 0>");
        ClassRefFactory classRefFactory = ReflectionHolder.factory;
        Sheet sheetModel = (Sheet) parameters.a(0, classRefFactory.kotlinClass(RoomsSheet.class));
        TagMap tagMap = (TagMap) parameters.a(1, classRefFactory.kotlinClass(TagMap.class));
        RoomsSheet sheet = (RoomsSheet) sheetModel;
        Guards.check();
        return EmptyResult.INSTANCE;
    }
}
