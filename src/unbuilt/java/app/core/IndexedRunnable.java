/*
 * Runnable that asks its owner to restart the queue at the index captured at construction.
 */
package app.core;

public final class IndexedRunnable implements java.lang.Runnable {
    public final app.core.TaskOwner owner;
    public final int index;

    public IndexedRunnable(app.core.TaskOwner taskOwner, int i) {
        this.owner = taskOwner;
        this.index = i;
    }

    @Override
    public final void run() {
        this.owner.restartQueue(this.index);
    }
}
