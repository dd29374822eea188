/*
 * Maps an integer index to a key by reading that element of the list and applying the transform.
 * An index outside the list makes get throw IndexOutOfBoundsException.
 */
package app.core;

import java.util.List;

public final class ItemAccessor extends g17 implements j45 {

    public final List<Object> items;
    public final j45 transform;

    public ItemAccessor(db9 immutableList,
                 UserKeyMapper memo) {
        super(1);
        this.transform = memo;
        this.items = immutableList;
    }

    @Override
    public final Object invoke(Object index) {
        Object keyItem = this.items.get(((Number) index).intValue());
        return this.transform.invoke(keyItem);
    }
}
