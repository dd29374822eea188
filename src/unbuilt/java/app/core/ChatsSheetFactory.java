package app.core;

import fm.here.ui.features.chats.ChatsSheet;

public final class ChatsSheetFactory extends LambdaBase implements Function2 {
    public ChatsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        ReflectionFactory factory = ReflectionHolder.factory;
        // Parameters are fetched by position and type: index 0 must hold a ChatsSheet and index 1
        // a TagMap.
        SheetContent content = (SheetContent) parameters.elementAt(0, factory.getOrCreateKotlinClass(ChatsSheet.class));
        TagMap tags = (TagMap) parameters.elementAt(1, factory.getOrCreateKotlinClass(TagMap.class));
        ChatsSheet sheet = (ChatsSheet) content;
        SheetHooks.run();
        // Always returns the same empty result, whatever the parameters are.
        return EmptyResult.INSTANCE;
    }
}
