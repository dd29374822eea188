/*
 * Maps an int index to an ImageSpec, consulting an optional cache map before a fixed array.
 */
package app.core;

import java.util.Map;

public final class IndexedItemLookup extends Lambda implements Function1 {
    public final ItemCache cache;
    public final ImageSpec[] items;

    public IndexedItemLookup(final ItemCache cache, final ImageSpec[] items) {
        super(1);
        this.cache = cache;
        this.items = items;
    }

    // Prefers a cached entry for the index, then the array element, else the default.
    @Override
    public final Object invoke(final Object index) {
        final int n = ((Number) index).intValue();
        final ItemCache cache = this.cache;
        Map<Integer, ImageSpec> imageSpecs;
        ImageSpec imageSpec;
        if (cache != null && (imageSpecs = cache.entries) != null && (imageSpec = imageSpecs.get(n)) != null) {
            return imageSpec;
        }
        // Out-of-range indexes fall back to the default: with three items and a last index of 2,
        // indexes 0 to 2 return array entries, while -1 or 3 return ImageSpec.DEFAULT.
        return n >= 0 && n <= ArrayUtils.getLastIndex(this.items) ? this.items[n] : ImageSpec.DEFAULT;
    }
}
