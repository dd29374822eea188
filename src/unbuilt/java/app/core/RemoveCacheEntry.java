/*
 * Zero-argument callback that removes from the cache the entry keyed by a new ElementKey built
 * from the stored item's id.
 */
package app.core;

public final class RemoveCacheEntry extends g17 implements h45 {

    public final gac<ElementKey, CacheItem> cache;
    public final CacheItem entry;

    public RemoveCacheEntry(final gac<ElementKey, CacheItem> cache,
                            final CacheItem entry) {
        super(0);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final Object d() {
        String boardId = this.entry.id;
        ElementKey key = new ElementKey(boardId);
        this.cache.remove(key);
        return vqd.a;
    }
}
