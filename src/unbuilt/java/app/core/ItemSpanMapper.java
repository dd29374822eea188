package app.core;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an item index to its span by calling the span function on the item at that index.
 */
public final class ItemSpanMapper extends Lambda implements Function2 {
    public final Function2 $itemContentPadding;
    public final List $items;

    public ItemSpanMapper(SpanFunction spanFunction, ItemList list) {
        super(2);
        this.$itemContentPadding = spanFunction;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The index must lie within $items, otherwise List.get throws.
        int i = ((Number) obj2).intValue();
        // The result is rewrapped from its packed value, so the returned span is a new object.
        return new ItemSpan(((ItemSpan) this.$itemContentPadding.invoke(scope, this.$items.get(i))).packedValue);
    }
}
