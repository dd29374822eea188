/*
 * Function object that converts its Number argument to a boxed Integer through intValue, so 2.9
 * becomes 2; one shared INSTANCE is provided.
 */
package app.core;

import app.core.g17;
import app.core.j45;

public final class IntConverter extends g17 implements j45 {

    public static final IntConverter INSTANCE = new IntConverter(1);

    public IntConverter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
