/*
 * Maps an index to a mapped list element: it reads the element at that index and hands it to the
 * mapper, so the index must lie within the list.
 */
package app.core;

import java.util.List;

public final class ListItemMapper5 extends LambdaBase implements Function1 {
    public final Function1 $mapper;
    public final List $this_mapListItem;

    public ListItemMapper5(MappedList mappedList, ListItemMapping listItemMapping) {
        super(1);
        this.$mapper = listItemMapping;
        this.$this_mapListItem = mappedList;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return this.$mapper.invoke(this.$this_mapListItem.get(index));
    }
}
