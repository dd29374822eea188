/*
 * Callback taking two arguments that records a discriminator-to-type pair in the held map on each
 * call and returns vqd.a.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.g17;
import app.core.qi6;
import app.core.vqd;
import app.core.x45;

public final class PutEntryAction extends g17 implements x45 {
    public final Map<Object, Object> map;

    public PutEntryAction(LinkedHashMap linkedHashMap) {
        super(2);
        this.map = linkedHashMap;
    }

    @Override
    public final Object invoke(Object discriminator, Object type) {
        // Both arguments must be Strings; anything else makes the cast throw ClassCastException.
        String discr = (String) discriminator;
        String typ = (String) type;
        qi6.d(discr, "discriminator");
        qi6.d(typ, "type");
        // A repeated discriminator overwrites the earlier type, and the LinkedHashMap keeps that
        // key at its first insertion position.
        this.map.put(discr, typ);
        return vqd.a;
    }
}
