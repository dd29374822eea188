package app.core;

import java.util.List;

public final class IndexedItemTransformer extends LambdaBase implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedItemTransformer(PersistentItemList itemList, ItemTransform transform) {
        super(1);
        this.mapper = transform;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is an index; the item at that position in items is passed to mapper.
        int index = ((Number) p1).intValue();
        Object obj = this.items.get(index);
        return this.mapper.invoke(obj);
    }
}
