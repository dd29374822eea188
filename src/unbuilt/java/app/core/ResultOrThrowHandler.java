/*
 * Callback run with a session state. When f() on that state returns 5, it passes the manager's
 * module names to queue.k and throws if the result is a qb1.b.
 */
package app.core;

import java.util.Set;

public final class ResultOrThrowHandler implements nfc {
    public final dfc manager;

    public final jo9 queue;

    public ResultOrThrowHandler(jo9 queue,
                                dfc manager) {
        this.queue = queue;
        this.manager = manager;
    }

    @Override
    public final void a(Object sessionState) {
        try {
            if (((mfc) sessionState).f() == 5) {
                Set<String> modules = this.manager.a();
                Object result = this.queue.k(modules);
                if (result instanceof qb1.b) {
                    // A qb1.a result with a non-null cause rethrows that cause. Any other qb1.b
                    // result, including a qb1.a without a cause, raises IllegalStateException.
                    if (result instanceof qb1.a) {
                        Throwable cause = ((qb1.a) result).a;
                        if (cause != null) {
                            throw cause;
                        }
                    }
                    throw new IllegalStateException(("Trying to call 'getOrThrow' on a failed channel result: " + result)
                            .toString());
                }
            }
        } catch (Throwable throwable) {
            // Everything caught here, including checked throwables and the ones thrown above, is
            // rethrown unchanged and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
