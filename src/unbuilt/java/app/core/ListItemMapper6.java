/*
 * Maps an index to a result by fetching the item at that index from the list and applying the
 * stored mapper to it. The list is read on every call, so later changes to the list show up in the
 * results.
 */
package app.core;

import java.util.List;

public final class ListItemMapper6 extends LambdaBase implements j45 {
    public final j45 mapper;
    public final List items;

    public ListItemMapper6(db9 immutableList, DescriptionSelector descriptionSelector) {
        super(1);
        this.mapper = descriptionSelector;
        this.items = immutableList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number whose int value is a valid index, or List.get throws.
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}
