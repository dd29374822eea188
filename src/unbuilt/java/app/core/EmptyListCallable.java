/*
 * Each call returns a new, empty ArrayList, never a shared one.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EmptyListCallable implements Callable {
    @Override
    public final Object call() {
        return new ArrayList();
    }
}
