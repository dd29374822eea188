// Stands for kotlin.collections.CollectionsKt (invented name; J and sizeOrDefault are collectionSizeOrDefault).
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * collectionSizeOrDefault, sizeOrDefault and J are the same call. They return the size for a
     * Collection and defaultSize for any other Iterable, e.g. 5 when defaultSize is 5.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int J(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** plus(collection, element), with the arguments in R8's order. */
    public static <T> List<T> withElement(T element, Collection<? extends T> collection) {
        return CollectionsKt.plus(collection, element);
    }

    /** joinToString$default: mask bits 1, 2, 4 select the default separator, prefix and postfix; 32 no transform. */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Each set mask bit replaces the value passed in with the default, so those arguments may
        // be null. The limit is fixed at -1 with "..." as the truncation text. For example, mask
        // 39 (1+2+4+32) joins [a, b] as "a, b".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
