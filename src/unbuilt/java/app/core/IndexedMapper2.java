/*
 * Function from an index to the mapper's result for the item at that index. For example, index 2
 * yields mapper applied to items.get(2), and an index outside the list fails inside List.get.
 */
package app.core;

import java.util.List;

public final class IndexedMapper2 extends LambdaBase implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedMapper2(ImmutableList immutableList, ElementMapper elementMapper) {
        super(1);
        this.mapper = elementMapper;
        this.items = immutableList;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
