/*
 * Operations to schedule, enqueue, update, tag, query, cancel and remove transfers identified by
 * TransferId. It also offers dispatch with preferences and a way to run a block inside a
 * transaction and return its result.
 */
package app.core;

import java.util.HashSet;
import java.util.concurrent.Callable;

public interface StorageOperations {
    void scheduleUpload(PendingUpload pendingUpload, CompletionHandle onDone);

    void removeEntry(TransferId transferId);

    void setTimeout(long j);

    /**
     * The time is given as epoch-free milliseconds, as the parameter name atMillis states; no unit
     * conversion is implied.
     */
    void scheduleAt(long atMillis, PendingUpload pendingUpload, CompletionHandle onDone);

    void deleteEntry(TransferId transferId);

    /**
     * Adds and removes tags in one call using two separate sets.
     */
    void updateTags(TransferId transferId, HashSet toAdd, HashSet toRemove);

    void updateEntry(TransferId transferId, PreferencesUpdate preferencesUpdate);

    <T> T runInTransaction(Callable<T> block);

    void enqueue(PendingUpload pendingUpload, CompletionHandle onDone);

    TransferState queryState(TransferId transferId);

    void cancel(TransferId transferId);

    void dispatch(CompletionHandle onDone, PreferencesUpdate preferencesUpdate);

    void removeTags(TransferId transferId, HashSet tagsToRemove);

    /**
     * The delay is given in milliseconds.
     */
    void dispatchDelayed(CompletionHandle onDone, PreferencesUpdate preferencesUpdate, long delayMillis);
}
