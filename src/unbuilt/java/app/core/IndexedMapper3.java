/*
 * Function that treats its argument as an index, reads that element from the stored list and
 * returns the stored mapper's result for it.
 */
package app.core;

import java.util.List;

public final class IndexedMapper3 extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number)obj).intValue();
        Object obj1 = items.get(i);
        return mapper.invoke(obj1);
    }

    public final Function1 mapper;
    public final List items;

    public IndexedMapper3(ItemList list, ItemTransform function1) {
        super(1);
        mapper = function1;
        items = list;
    }
}
