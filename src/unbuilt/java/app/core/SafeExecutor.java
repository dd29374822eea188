package app.core;

import java.util.concurrent.Executor;

import app.core.rb4;

// Holds an executor, falling back to a shared default when none is given.
public final class SafeExecutor {
    public final Executor executor;

    public SafeExecutor(Executor executor) {
        // A null executor is replaced by rb4.e, so callers may omit one.
        if (executor == null) {
            this.executor = rb4.e;
            return;
        }
        this.executor = executor;
    }
}
