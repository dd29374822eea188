/*
 * Storage contract for cached items keyed by ItemId. It covers single and bulk lookup, string
 * queries with a FetchPolicy mode and an int, and bulk save. It also covers updates with a
 * Timestamp, deletion by filter, and fetch by ItemQuery with a set and a request context.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface CacheRepository {
    CachedItem find(ItemId itemId);

    Map<ItemId, CachedItem> query(String str, FetchPolicy.Mode mode, int i);

    HashMap findAll(Iterable iterable);

    void saveAll(ArrayList arrayList);

    void update(CachedItem cachedItem, Timestamp timestamp);

    void delete(ItemFilter itemFilter);

    HashMap fetch(ItemQuery itemQuery, FetchPolicy.Mode mode, Set set, RequestContext requestContext);
}
