/*
 * Completion handler that takes a Throwable and removes the awaiter held in the captured Factory
 * from the registry's awaiters list.
 */
package app.core;

import java.util.List;

public final class AwaiterRemover extends LambdaBase implements Function1 {
    public final AwaiterRegistry owner;
    public final Factory<AwaiterRegistry.Awaiter<Object>> awaiter;

    public AwaiterRemover(AwaiterRegistry owner, Factory<AwaiterRegistry.Awaiter<Object>> awaiter) {
        super(1);
        this.owner = owner;
        this.awaiter = awaiter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        AwaiterRegistry registry = this.owner;
        // The list is changed only while registry.lock is held, and any other access to awaiters
        // needs the same lock.
        synchronized (registry.lock) {
            List awaiters = registry.awaiters;
            Object current = this.awaiter.value;
            // An unassigned awaiter throws UninitializedPropertyAccessException; the lock is
            // released and nothing is removed.
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                throw null;
            }
            // List.remove(Object) drops only the first equal element and does nothing if it is
            // absent.
            awaiters.remove((AwaiterRegistry.Awaiter) current);
        }
        return Unit.INSTANCE;
    }
}
