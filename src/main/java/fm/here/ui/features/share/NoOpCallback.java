/*
 * A shared ResultSupplier whose compute does nothing and returns Unit; INSTANCE uses arity 0
 * because compute takes no arguments.
 */
package fm.here.ui.features.share;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import kotlin.Unit;

public final class NoOpCallback extends LambdaBase implements ResultSupplier {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object compute() {
        return Unit.INSTANCE;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
