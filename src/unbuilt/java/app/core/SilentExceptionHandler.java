/*
 * Exception handler built on i2 with the given ti2.c key; its o0 discards both the context and the
 * exception.
 */
package app.core;

import app.core.i2;
import app.core.ti2;
import app.core.yi2;

public final class SilentExceptionHandler extends i2 implements yi2 {
    public SilentExceptionHandler(ti2.c key) {
        super(key);
    }

    // Ignores every exception it is handed.
    @Override
    public final void o0(ti2 context, Throwable exception) {
    }
}
