// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (obfuscated name; internal in the stdlib).
package app.core;

import java.util.Collection;

public final class ts1 {
    public static int J(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
