/*
 * Callable whose call() returns null and does nothing else.
 */
package app.core;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
