/*
 * Maps an integer index to a result: it takes the item at that position in the list and applies
 * the mapper to it. An index out of range makes List.get throw.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemMapper2 extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemMapper2(ItemList itemList, NullLambda2 nullLambda2) {
        super(1);
        this.mapper = nullLambda2;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
