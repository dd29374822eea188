/*
 * A shared zero-argument function whose invoke returns null on every call; SharedLazyHolder hands
 * INSTANCE to StateUpdaters.create.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyValueSupplier extends Lambda implements Function0 {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier(0);

    public EmptyValueSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
