package app.core;

/**
 * Hands each accepted entry to the store's executor unless its payload is already handled.
 */
public final class TaskSubmitter implements ValueConsumer {
    public final TaskStore store;

    public TaskSubmitter(TaskStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object it) {
        // Any value other than a TaskStore.Entry fails here with ClassCastException.
        TaskStore.Entry entry = (TaskStore.Entry) it;
        TaskStore queue = this.store;
        // getClass() throws NullPointerException here if the store is null, before the entry is
        // checked.
        queue.getClass();

        // only entries whose payload is not yet handled are handed to the executor
        if (!((TaskPayload) entry.getTarget().payload).handled) {
            QueuedTask task = new QueuedTask(2, queue, entry);
            queue.executor.execute(task);
        }
    }
}
