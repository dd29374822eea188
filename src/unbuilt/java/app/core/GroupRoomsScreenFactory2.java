package app.core;

import app.core.co1;
import app.core.g17;
import app.core.ieb;
import app.core.l2a;
import app.core.m2a;
import app.core.p59;
import app.core.pa0;
import app.core.qi6;
import app.core.wdb;
import app.core.x45;

import fm.here.ui.features.groups.settings.GroupRoomsScreen;

/**
 * Factory reading two parameters: index 0 must be a GroupRoomsScreen and index 1 a co1.
 */
public final class GroupRoomsScreenFactory2 extends g17 implements x45 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope = (wdb) obj;
        p59 params = (p59) obj2;
        qi6.d(scope, "$this$factory");
        qi6.d(params, "<name for destructuring parameter 0>");
        m2a factory = l2a.a;
        ieb screen = (ieb) params.a(0, factory.b(GroupRoomsScreen.class));
        co1 context = (co1) params.a(1, factory.b(co1.class));
        // The cast throws ClassCastException if parameter 0 is another ieb. Otherwise the shared
        // GroupRoomsUi.INSTANCE is returned whatever the parameters hold.
        GroupRoomsScreen groupRoomsScreen = (GroupRoomsScreen) screen;
        pa0.c();
        return GroupRoomsUi.INSTANCE;
    }

    public GroupRoomsScreenFactory2(int arity) {
        super(arity);
    }
}
