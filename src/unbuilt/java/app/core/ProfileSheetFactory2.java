package app.core;

import fm.here.ui.features.profile.ProfileSheet;

public final class ProfileSheetFactory2 extends g17 implements x45 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb factory = (wdb) obj;
        p59 it = (p59) obj2;
        qi6.d(factory, "$this$factory");
        qi6.d(it, "<name for destructuring parameter 0>");
        m2a reflection = l2a.a;
        // Parameters are read by position: 0 is the sheet and 1 is the tag map, so callers must
        // pass them in that order.
        BaseSheet sheetParameter = (BaseSheet) it.a(0, reflection.b(ProfileSheet.class));
        TagMap tags = (TagMap) it.a(1, reflection.b(TagMap.class));
        ProfileSheet profileSheet = (ProfileSheet) sheetParameter;
        ProfileSheetSetup.run();
        // The same shared state instance is always returned, whatever parameters were passed.
        return ProfileSheetState.INSTANCE;
    }

    public ProfileSheetFactory2(int i) {
        super(i);
    }
}
