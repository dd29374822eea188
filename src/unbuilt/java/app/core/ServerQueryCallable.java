/*
 * Finishes a tracked server query identified by a tag. The tag is looked up in ShareQueue. The
 * persisted tracking is updated for either that query or a query at the filter path. A
 * server-sourced ListenComplete is then applied, and its result is returned.
 */
package app.core;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class ServerQueryCallable implements Callable {
    public final ShareQueue cache;
    public final QueryTag key;
    public final QueryPath filter;
    public final CallerContext callerContext;

    public ServerQueryCallable(ShareQueue cache, QueryTag key, QueryPath filter, CallerContext callerContext) {
        this.cache = cache;
        this.key = key;
        this.filter = filter;
        this.callerContext = callerContext;
    }

    @Override
    public final Object call() throws Exception {
        ShareQueue queue = this.cache;
        QueryEntry entry = (QueryEntry) queue.queriesByTag.get(key);
        // An unknown tag yields an empty list rather than an error.
        if (entry == null) {
            return Collections.emptyList();
        }
        QueryPath relativePath = QueryPath.relative(entry.path, filter);
        // An empty relative path means the filter is the query's own path, so the existing entry
        // is tracked. Otherwise a new entry at the filter path is used.
        QueryEntry trackedEntry = relativePath.isEmpty() ? entry : QueryEntry.atPath(filter);
        queue.persistence.update(trackedEntry, callerContext);
        // The operation is marked as coming from the server for this entry's params, and targets
        // the relative path.
        return ShareQueue.applyOperation(queue, entry, new ListenComplete(new OperationSource(OperationSource.Kind.Server, entry.params, true), relativePath, callerContext));
    }
}
