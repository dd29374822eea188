/*
 * Visitor that handles each share target in turn. For each one it prepares a scoped store and
 * settings, asks the filter for a node, and appends whatever the queue collects for that node to a
 * shared result list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class RoomEventHandler2 extends ShareGraph.Visitor {
    public final ShareQueue mapper;
    public final ShareStore store;
    public final ShareSettings settings;
    public final ShareFilter filter;
    public final List results;

    public RoomEventHandler2(ShareQueue shareQueue,
                      ShareStore shareStore,
                      ShareSettings shareSettings,
                      ShareFilter shareFilter,
                      ArrayList list) {
        this.mapper = shareQueue;
        this.store = shareStore;
        this.settings = shareSettings;
        this.filter = shareFilter;
        this.results = list;
    }

    @Override
    public final void visit(Object shareTarget, Object context) {
        ShareContext shareContext;
        ShareTarget shareTarget2;
        ShareStore scopedStore;
        shareTarget2 = (ShareTarget) shareTarget;
        shareContext = (ShareContext) context;

        scopedStore = null;
        // store is optional; without it, collect receives a null scoped store.
        if (this.store != null) {
            scopedStore = this.store.scoped(shareTarget2);
        }

        // Settings are rebuilt for each target from the target's resolved value and the shared
        // options, so this.settings is never modified.
        ShareSettings roomColorResolver2 = new ShareSettings(this.settings.resolver.resolve(shareTarget2), this.settings.options);

        ShareFilter node = this.filter.apply(shareTarget2);

        // A null from the filter means this target adds nothing to results.
        if (node != null) {
            ArrayList eventList = this.mapper.collect(node, shareContext, scopedStore, roomColorResolver2);
            this.results.addAll(eventList);
        }
    }
}
