/*
 * Outcome of a fetch: the cache entry, an optional tag and a cached flag, plus two flags derived
 * from the FetchStatus.
 */
package app.core;

import app.core.qi6;

public final class FetchResult {
    public final CacheEntry entry;
    public final boolean isCached;
    public final boolean isFetched;
    public final boolean isNotModified;
    public final String tag;

    /**
     * Bitmask i marks omitted arguments: bit 2 substitutes CacheEntry.EMPTY, bit 4 a null tag and
     * bit 8 false for isCached; for example, i = 6 keeps only fetchStatus and z.
     */
    public FetchResult(FetchStatus fetchStatus, CacheEntry cacheEntry, String str, boolean z, int i) {
        if ((i & 2) != 0) {
            cacheEntry = CacheEntry.EMPTY;
        }
        qi6.d(cacheEntry, "entry");
        String str2 = (i & 4) != 0 ? null : str;
        boolean z2 = (i & 8) != 0 ? false : z;
        this.entry = cacheEntry;
        this.tag = str2;
        this.isCached = z2;
        this.isFetched = fetchStatus == FetchStatus.FETCHED;
        this.isNotModified = fetchStatus == FetchStatus.NOT_MODIFIED;
    }
}
