/*
 * Shared lookup that returns a LottieComposition for a string key from a bounded cache, or null
 * for null.
 */
package app.core;

public final class StringCache {

    public static final StringCache INSTANCE = new StringCache();
    public final BoundedCache<String, LottieComposition> cache = new BoundedCache<>(20);

    public final LottieComposition get(String str) {
        return str == null ? null : this.cache.get(str);
    }
}
