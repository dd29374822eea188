/*
 * Turns an index into a mapped item by looking it up in the item list and applying the item
 * mapper. An out-of-range index fails in List.get.
 */
package app.core;

import java.util.List;

public final class IndexedMapper extends LambdaBase implements Lambda1 {
    public final Lambda1 mapper;
    public final List items;

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object item = items.get(i);
        return mapper.invoke(item);
    }

    public IndexedMapper(ReadOnlyItemList itemList, ItemMapper itemMapper) {
        super(1);
        this.mapper = itemMapper;
        this.items = itemList;
    }
}
