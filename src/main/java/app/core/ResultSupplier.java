/*
 * Exposes compute() to Kotlin callers as a Function0 through invoke().
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier<R> extends ResultHolder<R>, Function0<R> {
    R compute();

    @Override
    default R invoke() {
        return compute();
    }
}
