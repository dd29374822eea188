/*
 * Maps an index to a transformed list item: invoke reads the index as a Number, fetches that
 * element from items and returns the result of transform applied to it.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedMapper4 extends Lambda implements Function1 {
    public final List $items;
    public final Function1 $transform;

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        Object obj = this.$items.get(intValue);
        return this.$transform.invoke(obj);
    }

    public IndexedMapper4(ItemList list, ItemTransform transform) {
        super(1);
        this.$transform = transform;
        this.$items = list;
    }
}
