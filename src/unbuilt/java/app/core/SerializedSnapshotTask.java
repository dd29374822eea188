/*
 * Callable whose call checks that the host and store are initialized and that it runs on the
 * store's worker thread, then throws.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SerializedSnapshotTask implements Callable<byte[]> {
    public final ServiceBinder owner;

    public SerializedSnapshotTask(final ServiceBinder owner, final ParcelableEvent event, final String s) {
        this.owner = owner;
    }

    @Override
    public final byte[] call() throws Exception {
        final ServiceBinder owner = this.owner;
        owner.host.ensureInitialized();
        final DataStore store = owner.host.store;
        Components.checkInitialized(store);
        store.checkOnWorkerThread();
        ((ClientContext) store.runtime).getClass();
        // Once the checks pass, the call still ends with an IllegalStateException, so no bytes are
        // ever returned.
        throw new IllegalStateException("Unexpected call on client side");
    }
}
