/*
 * Runnable with two jobs, chosen by the constructor that built it. Variant 0 passes a future's
 * outcome on to a waiter; variant 1 applies a property update to its host's store. Both
 * constructors store their arguments in the shared subject and target fields, and run() casts them
 * back according to variant.
 */
package app.core;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.ExecutionException;

public final class CompletionTask implements Runnable {
    public final int variant;
    public final Object subject;
    public final Object target;

    public CompletionTask(PropertyUpdateHost host, PropertyUpdate update) {
        this.variant = 1;
        this.subject = update;
        this.target = host;
    }

    public CompletionTask(FutureSource future, CancellableWaiter waiter) {
        this.variant = 0;
        this.subject = future;
        this.target = waiter;
    }

    @Override
    public final void run() {
        int mode = this.variant;
        Object target = this.target;
        Object subject = this.subject;
        // Only 0 and 1 are ever assigned, so the default branch handles the property-update
        // variant.
        switch (mode) {
            case 0:
                // A cancelled future cancels the waiter instead of resuming it, since there is no
                // value or error to pass on.
                if (((ListenableFuture) subject).isCancelled()) {
                    ((CancellableWaiterImpl) target).cancel(null);
                    return;
                }
                try {
                    ((CancellableWaiterImpl) target).resumeWith(AbstractResolvableFuture.l((ListenableFuture) subject));
                    return;
                } catch (ExecutionException e) {
                    Continuation3 continuation3 = (CancellableWaiterImpl) target;
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        Intrinsics.i();
                        throw null;
                    }
                    continuation3.resumeWith(ResultKt.a(cause));
                    return;
                }
            default:
                PropertyUpdateHost host = (PropertyUpdateHost) target;
                // The store is prepared before the update's value is read and its key is looked
                // up.
                host.store.prepare();
                PropertyUpdate update = (PropertyUpdate) subject;
                Object value = update.valueSource.get();
                PropertyStore store = host.store;
                // A null value removes the key's record; a non-null value applies the update to
                // it. Either way the key must pass Checks.requireValid, and a key with no record
                // leaves the store untouched.
                if (value == null) {
                    String key = update.key;
                    Checks.requireValid(key);
                    ParcelableRecord record = store.lookup(key);
                    if (record != null) {
                        store.remove(update, record);
                    }
                } else {
                    String key2 = update.key;
                    Checks.requireValid(key2);
                    ParcelableRecord record2 = store.lookup(key2);
                    if (record2 != null) {
                        store.apply(update, record2);
                    }
                }
                return;
        }
    }
}
