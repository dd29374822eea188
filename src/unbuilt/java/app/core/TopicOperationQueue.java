/*
 * Keeps a queue of topic operations under the "topic_operation_queue" preference key and guards
 * every read and write of the deque with a lock on the deque itself.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final SharedPreferences preferences;
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final String itemSeparator;
    public final String queueKey;
    public final Executor executor;

    public TopicOperationQueue(SharedPreferences sharedPreferences, Executor executor) {
        this.queueKey = "topic_operation_queue";
        this.itemSeparator = ",";
        this.preferences = sharedPreferences;
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences sharedPreferences, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(sharedPreferences, executor);
        // Loading clears the deque and refills it from the stored comma-joined text. Text without
        // a comma adds nothing, and empty pieces are dropped: "a,,b," loads as a and b.
        synchronized (topicOperationQueue.queue) {
            topicOperationQueue.queue.clear();
            String string = topicOperationQueue.preferences.getString(topicOperationQueue.queueKey, "");
            if (!TextUtils.isEmpty(string)) {
                if (string.contains(topicOperationQueue.itemSeparator)) {
                    String[] strArrSplit = string.split(topicOperationQueue.itemSeparator, -1);
                    if (strArrSplit.length == 0) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                    }
                    for (String str : strArrSplit) {
                        if (!TextUtils.isEmpty(str)) {
                            topicOperationQueue.queue.add(str);
                        }
                    }
                }
            }
        }
        return topicOperationQueue;
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public final String peekOperation() {
        String strPeek;
        synchronized (this.queue) {
            strPeek = this.queue.peek();
        }
        return strPeek;
    }

    public final boolean removeOperation(String str) {
        boolean zRemove;
        synchronized (this.queue) {
            zRemove = this.queue.remove(str);
            if (zRemove) {
                // A QueueTask is queued on the executor only when an entry was actually removed.
                // It is submitted while the lock is still held.
                this.executor.execute(new QueueTask(this, 1));
            }
        }
        return zRemove;
    }
}
