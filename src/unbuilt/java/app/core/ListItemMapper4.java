package app.core;

import java.util.List;

/**
 * Maps an index to a transformed list element. The argument may be any Number, and it is truncated
 * by intValue.
 */
public final class ListItemMapper4 extends LambdaBase implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListItemMapper4(List list, ItemTransform transform) {
        super(1);
        this.transform = transform;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Reads the list at call time, so later list changes are visible. An index outside the
        // list throws from List.get.
        Object item = this.items.get(intValue);
        return this.transform.invoke(item);
    }
}
