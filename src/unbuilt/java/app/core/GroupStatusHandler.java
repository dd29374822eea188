/*
 * Singleton function over a RoomPresenceManager: invoke looks up an ej2 instance by class through
 * f6b.a() and hands it to rb4.Q with a new RoomPresenceJob for that manager, then returns vqd.a.
 */
package app.core;

import app.core.ej2;
import app.core.f6b;
import app.core.g17;
import app.core.j45;
import app.core.l2a;
import app.core.rb4;
import app.core.vqd;

public final class GroupStatusHandler extends g17 implements j45 {
    public static final GroupStatusHandler INSTANCE = new GroupStatusHandler(1);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a RoomPresenceManager or this cast throws.
        RoomPresenceManager roomPresenceManager = (RoomPresenceManager) obj;
        rb4.Q((ej2) f6b.a().a(null, l2a.a.b(ej2.class), null), null, null, new RoomPresenceJob(roomPresenceManager, null), 3);
        return vqd.a;
    }

    public GroupStatusHandler(int i) {
        super(i);
    }
}
