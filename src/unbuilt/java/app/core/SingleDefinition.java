/*
 * Shared two-argument definition; after checking its inputs, invoke returns
 * er6.a(JsonConfigurer.INSTANCE).
 */
package app.core;

import app.core.er6;
import app.core.g17;
import app.core.p59;
import app.core.qi6;
import app.core.wdb;
import app.core.x45;

public final class SingleDefinition extends g17 implements x45 {
    /**
     * The single shared instance is created when the class loads.
     */
    public static final SingleDefinition instance = new SingleDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        wdb single = (wdb)o;
        p59 it = (p59)o1;
        qi6.d(single, "$this$single");
        qi6.d(it, "it");
        return er6.a(JsonConfigurer.INSTANCE);
    }

    public SingleDefinition(int i) {
        super(i);
    }
}
