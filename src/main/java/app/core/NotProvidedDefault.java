/*
 * Zero-argument function object whose d() throws IllegalStateException "not provided" every time
 * it is called; one shared INSTANCE exists.
 */
package app.core;

import app.core.g17;
import app.core.h45;

public final class NotProvidedDefault extends g17 implements h45 {

    public static final NotProvidedDefault INSTANCE = new NotProvidedDefault(0);

    public NotProvidedDefault(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        throw new IllegalStateException("not provided".toString());
    }
}
