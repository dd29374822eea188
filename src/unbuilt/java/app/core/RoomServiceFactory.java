/*
 * Shared factory lambda, exposed as FACTORY. Given a scope and parameters, it builds an x76 from
 * four values that it fetches from the scope by class: LobbyConfig, Context, ej2 and ColorSet.
 */
package app.core;

import android.content.Context;

import app.core.ej2;
import app.core.g17;
import app.core.l2a;
import app.core.m2a;
import app.core.p59;
import app.core.qi6;
import app.core.wdb;
import app.core.x45;
import app.core.x76;

public final class RoomServiceFactory extends g17 implements x45 {
    public static final RoomServiceFactory FACTORY = new RoomServiceFactory(2);

    public RoomServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object it) {
        wdb koinScope = (wdb) scope;
        p59 parameters = (p59) it;
        qi6.d(koinScope, "$this$single");
        qi6.d(parameters, "it");
        m2a reflection = l2a.a;
        // Each lookup passes null as its first and third arguments and a class reference from
        // l2a.a. The lookups run in argument order, so if one throws, the later ones are never
        // attempted and no x76 is built.
        return new x76(
                (LobbyConfig) koinScope.a(null, reflection.b(LobbyConfig.class), null),
                (Context) koinScope.a(null, reflection.b(Context.class), null),
                (ej2) koinScope.a(null, reflection.b(ej2.class), null),
                (ColorSet) koinScope.a(null, reflection.b(ColorSet.class), null)
        );
    }
}
