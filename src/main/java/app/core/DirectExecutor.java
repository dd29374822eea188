/*
 * Executor that runs each task immediately on the calling thread, before execute returns.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
