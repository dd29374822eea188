/*
 * Maps an index to mapper applied to the item at that index; an out-of-range index throws from
 * List.get.
 */
package app.core;

import java.util.List;

public final class ListItemMapper2 extends LambdaBase implements Function1 {

    public final Function1 mapper;

    public final List items;

    /**
     * The list comes first, the extractor second.
     */
    public ListItemMapper2(ItemList list, ValueExtractor4 extractor) {
        super(1);
        this.mapper = extractor;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        obj = items.get(((Number) obj).intValue());
        return mapper.invoke(obj);
    }
}
