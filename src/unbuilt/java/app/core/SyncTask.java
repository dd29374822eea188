/*
 * Scheduled task that inserts all given tasks into the manager's store, then registers the
 * callback at a due time.
 */
package app.core;

public final class SyncTask implements TaskScheduler.Task {
    public final SyncManager syncManager;
    public final Iterable tasks;
    public final SyncCallback callback;
    public final long delay;

    public SyncTask(SyncManager syncManager, Iterable tasks, SyncCallback callback, long delay) {
        this.syncManager = syncManager;
        this.tasks = tasks;
        this.callback = callback;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        SyncManager manager = this.syncManager;
        SyncStore store = manager.store;
        store.insertAll(this.tasks);
        // Due time is the clock's current time plus delay, so a now of 1000 and a delay of 500
        // give 1500.
        store.add(manager.clock.now() + this.delay, this.callback);
        return null;
    }
}
