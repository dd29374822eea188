/*
 * Bounded queue of QueuedTask held in a 128-slot ring buffer. Ever-growing producer and consumer
 * counters pick the slot by masking with 0x7f. addTask fills the producer slot, and removeTask
 * claims the consumer slot with a compare-and-set on consumerIndex. removeTaskAt takes one chosen
 * slot with a compare-and-set on the slot itself. blockingTasksInBuffer counts queued tasks whose
 * mode is 1 and is adjusted on each add and on each removal of such a task.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    // Ring buffer of 128 slots, indices are masked with 0x7f
    public final AtomicReferenceArray<QueuedTask> buffer = new AtomicReferenceArray<>(128);
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;

    // Returns the task back when the buffer is full, null once it was queued
    public final QueuedTask addTask(QueuedTask task) {
        // Example: producer 200 and consumer 73 leave 127 tasks pending, so the task is handed
        // back unqueued; at most 127 tasks can be pending.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        if (task.taskContext.getTaskMode() == 1) {
            blockingTasksUpdater.incrementAndGet(this);
        }
        // Example: producerIndex 130 gives slot 130 & 0x7f = 2.
        int index = producerIndexUpdater.get(this) & 0x7f;
        // removeTask advances consumerIndex before it clears the slot, so the slot can still be
        // occupied here; this waits until it is freed.
        while (this.buffer.get(index) != null) {
            Thread.yield();
        }
        // The task is stored before producerIndex is raised, so a consumer that sees the new index
        // finds the task in its slot.
        this.buffer.lazySet(index, task);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final QueuedTask removeTask() {
        while (true) {
            int consumerIndex = consumerIndexUpdater.get(this);
            // Equal counters mean the queue is empty.
            if (consumerIndex - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int index = consumerIndex & 0x7f;
            // Only the thread whose compare-and-set succeeds owns this slot; a losing thread
            // rereads the counters and tries again.
            if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                QueuedTask removed = this.buffer.getAndSet(index, null);
                // A null slot after the claim means removeTaskAt already took that task, so the
                // loop moves on to the next index.
                if (removed == null) {
                    continue;
                }
                if (removed.taskContext.getTaskMode() == 1) {
                    blockingTasksUpdater.decrementAndGet(this);
                }
                return removed;
            }
        }
    }

    public final QueuedTask removeTaskAt(int queueIndex, boolean onlyBlocking) {
        int index = queueIndex & 0x7f;
        QueuedTask obj = this.buffer.get(index);
        // A task is taken only when its blocking mode matches onlyBlocking; with false, only
        // non-blocking tasks are removed.
        if (obj != null && (obj.taskContext.getTaskMode() == 1) == onlyBlocking) {
            do {
                // The compare-and-set lets exactly one of this call and a racing removeTask take
                // the task; it retries only while the slot still holds the same task.
                if (this.buffer.compareAndSet(index, obj, null)) {
                    // onlyBlocking being true means the removed task is blocking, so the counter
                    // is lowered only then.
                    if (onlyBlocking) {
                        blockingTasksUpdater.decrementAndGet(this);
                    }
                    return obj;
                }
            } while (this.buffer.get(index) == obj);
        }
        return null;
    }
}
