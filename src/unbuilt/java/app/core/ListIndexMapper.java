/*
 * Maps a numeric index to a transformed list element: invoke reads items at the Number's int value
 * and passes that element to transform, and an index outside the list fails inside List.get.
 */
package app.core;

import java.util.List;

public final class ListIndexMapper extends Lambda implements Function1 {
    public final Function1 transform;
    public final List items;

    public ListIndexMapper(ContactList list, ItemTransform function1) {
        super(1);
        this.transform = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.transform.invoke(this.items.get(((Number) obj).intValue()));
    }
}
