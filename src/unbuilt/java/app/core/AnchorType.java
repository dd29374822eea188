/*
 * Defines AnchorType, an nf9 that passes the three g6a constants Before, State and After to its
 * superclass and carries an enabled flag, which d() returns.
 */
package app.core;

import app.core.d16;
import app.core.g6a;
import app.core.nf9;
import app.core.vqd;

public final class AnchorType extends nf9<d16, vqd> {
    public static final g6a BEFORE = new g6a("Before", 3);
    public static final g6a STATE = new g6a("State", 3);
    public static final g6a AFTER = new g6a("After", 3);
    public final boolean enabled;

    public AnchorType(boolean enabled) {
        super(BEFORE, STATE, AFTER);

        this.enabled = enabled;
    }

    @Override
    public final boolean d() {
        return this.enabled;
    }
}
