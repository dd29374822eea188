/*
 * Translates listen and unlisten events into changes on the owner's ReportSink. Both build a
 * QuerySpec from the query's path list and tag map, log when logging is enabled, and finish with
 * flushPending. Listening stores a new entry in the sink's listens map and sends it at once only
 * if connected. Unlistening removes the entry and sends an "n" action only if an entry existed and
 * the sink is connected.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListenProxy implements ShareQueue.Listener {
    public final ShareSink owner;

    public ListenProxy(ShareSink owner) {
        this.owner = owner;
    }

    @Override
    public final void onUnlisten(ListenQuery repoQuery) {
        ReportSink reportSink = this.owner.syncTree;
        ArrayList collectionPath = repoQuery.path.toList();
        HashMap queryParams = repoQuery.tags.toMap();
        ReportSink.QuerySpec querySpec = new ReportSink.QuerySpec(collectionPath, queryParams);
        LogWrapper logWrapper = reportSink.logger;
        if (logWrapper.isEnabled()) {
            logWrapper.log("unlistening on " + querySpec, null);
        }
        // A null entry or a disconnected sink skips the request, but flushPending still runs.
        ReportSink.ListenEntry entry = reportSink.removeListen(querySpec);
        if (entry != null && reportSink.isConnected()) {
            HashMap<String, Object> request = new HashMap<>();
            ReportSink.QuerySpec query = entry.query;
            request.put("p", JvmClassMapping.pathString(query.path));
            Long tag = entry.tag;
            // "q" and "t" are sent only for a tagged listen; an untagged one sends just "p".
            if (tag != null) {
                request.put("q", query.params);
                request.put("t", tag);
            }
            reportSink.sendAction("n", false, request, null);
        }
        reportSink.flushPending();
    }

    @Override
    public final void onListen(ListenQuery repoQuery, ListenTag listenTag,
                               final ShareQueue.Callback callback, ShareQueue.Callback tagCallback) {
        ListenProxy listenProxy = this;
        ArrayList collectionPath = repoQuery.path.toList();
        HashMap queryParams = repoQuery.tags.toMap();
        // A missing listen tag leaves the entry's tag null.
        Long valueOf = listenTag != null ? Long.valueOf(listenTag.id) : null;
        ListenCallbackAdapter listenCallbackAdapter = new ListenCallbackAdapter(listenProxy, tagCallback);
        ReportSink.QuerySpec querySpec = new ReportSink.QuerySpec(collectionPath, queryParams);
        ReportSink reportSink = listenProxy.owner.syncTree;
        LogWrapper logWrapper = reportSink.logger;
        if (logWrapper.isEnabled()) {
            logWrapper.log("Listening on " + querySpec, null);
        }
        HashMap hashMap = reportSink.listens;
        // A second listen for an equal QuerySpec is refused before anything is stored or sent.
        JvmClassMapping.require(!hashMap.containsKey(querySpec), "listen() called twice for same QuerySpec.");
        if (logWrapper.isEnabled()) {
            logWrapper.log("Adding listen query: " + querySpec, null);
        }
        ReportSink.ListenEntry entry = new ReportSink.ListenEntry(listenCallbackAdapter, querySpec, valueOf, callback);
        // The entry is stored even when offline, so a later unlisten still finds and removes it.
        hashMap.put(querySpec, entry);
        if (reportSink.isConnected()) {
            reportSink.sendListen(entry);
        }
        reportSink.flushPending();
    }
}
