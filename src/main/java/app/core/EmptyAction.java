/*
 * Shared no-argument action whose compute does nothing but return Unit; INSTANCE is reused
 * everywhere.
 */
package app.core;

import kotlin.Unit;

public final class EmptyAction extends LambdaBase implements ResultSupplier {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int i) {
        super(i);
    }

    @Override
    public final Object compute() {
        return Unit.INSTANCE;
    }
}
