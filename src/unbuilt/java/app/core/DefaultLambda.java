/*
 * Singleton zero-argument function whose d() builds a new collection on each call through at1.r0,
 * from EntryType.I followed by EntryType.Unknown.
 */
package app.core;

import app.core.at1;
import app.core.g17;
import app.core.h45;

public final class DefaultLambda extends g17 implements h45 {
    public static final DefaultLambda INSTANCE = new DefaultLambda(0);

    @Override
    public final Object d() {
        return at1.r0(EntryType.I, EntryType.Unknown);
    }

    public DefaultLambda(int i) {
        super(i);
    }
}
