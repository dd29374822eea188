/*
 * Builds a CachedFlow from a FlowSource. build calls prepare on the source before reading its
 * channel, then wraps that channel in a ShareComponent with FlowOption.DEFAULT. The shared flag
 * set by the constructor is always true.
 */
package app.core;

import java.util.WeakHashMap;

public final class FlowCache {
    /**
     * Weak keys let an entry drop out once its FlowSource is no longer strongly reachable.
     */
    public static final WeakHashMap<FlowSource, FlowCache> cache = new WeakHashMap<>();

    public final FlowSource source;

    public final boolean shared;

    public FlowCache(FlowSource flowSource) {
        this.source = flowSource;
        this.shared = true;
    }

    public final CachedFlow build() {
        FlowSource flowSource = this.source;
        flowSource.prepare();
        return new CachedFlow(new ShareComponent(flowSource.channel, FlowOption.DEFAULT), this.shared);
    }
}
