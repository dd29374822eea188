package app.core;

import fm.here.ui.features.room.settings.RoomSettingsSheet;

import app.core.g17;
import app.core.l2a;
import app.core.m2a;
import app.core.p59;
import app.core.qi6;
import app.core.wdb;
import app.core.x45;

public final class RoomSettingsFactory extends g17  implements x45 {
    @Override
    public final Object invoke(Object o, Object o1) {
        wdb factory = (wdb)o;
        p59 params = (p59) o1;
        qi6.d(factory, "$this$factory");
        qi6.d(params, "<name for destructuring parameter 0>");
        m2a reflection = l2a.a;
        // Parameters are fetched by position and type: index 0 must be a RoomSettingsSheet, index
        // 1 a TagMap.
        Object screenParam = params.a(0, reflection.b(RoomSettingsSheet.class));
        TagMap args = (TagMap) params.a(1, reflection.b(TagMap.class));
        RoomSettingsSheet screen = (RoomSettingsSheet) screenParam;
        FactorySupport.prepare();
        // FactorySupport.prepare() runs first; the result is StateRenderer6.INSTANCE whatever the
        // parameters.
        return StateRenderer6.INSTANCE;
    }

    public RoomSettingsFactory(int i) {
        super(i);
    }
}
