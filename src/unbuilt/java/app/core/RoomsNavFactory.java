package app.core;

import fm.here.ui.features.createroom.FinalizeNewRoomScreen;
import fm.here.ui.features.createroom.PickFriendsScreen;
import fm.here.ui.features.lobby.rooms.RoomsScreen;
import fm.here.ui.features.lobby.rooms.RoomsSheet;
import fm.here.ui.features.templatepicker.TemplatePickerScreen;

/**
 * Builds the rooms screen stack from positional parameters.
 */
public final class RoomsNavFactory extends LambdaBase implements Func2 {
    public RoomsNavFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope2 factory = (Scope2) scope;
        ParamList parameters = (ParamList) params;
        Checks.checkParameter(factory, "$this$factory");
        Checks.checkParameter(parameters, "<name for destructuring parameter 0>");
        KClassReference reflection = ReflectionHolder.instance;
        // Positions are fixed: 0 is the sheet, 1 the navigator and 2 the tags. Reordering them at
        // the call site makes these lookups fail.
        Shareable sheetParameter = (Shareable) parameters.get(0, reflection.kotlinClass(RoomsSheet.class));
        Navigator navigator = (Navigator) parameters.get(1, reflection.kotlinClass(Navigator.class));
        TagMap tags = (TagMap) parameters.get(2, reflection.kotlinClass(TagMap.class));
        RoomsSheet sheet = (RoomsSheet) sheetParameter;
        // Runs before the stack is built, so initialisation precedes construction of ScreenStack.
        NavInit.ensureInitialized();
        // The stack opens at RoomsScreen and is given the four screen classes listed here.
        return new ScreenStack(RoomsScreen.INSTANCE,
                Lists.listOf(new KotlinClassRef[]{reflection.kotlinClass(RoomsScreen.class), reflection.kotlinClass(PickFriendsScreen.class),
                        reflection.kotlinClass(FinalizeNewRoomScreen.class), reflection.kotlinClass(TemplatePickerScreen.class)}), navigator);
    }
}
