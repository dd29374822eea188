/*
 * Makes ListThunk objects over the inherited storage, which must be a List.
 */
package app.core;

import java.util.List;

public final class ListBackedThunk extends ActiveWeightTracker {
    public ListBackedThunk(Object obj, int index) {
        super(obj, index);
    }

    @Override
    public final Thunk createThunk() {
        return new ListThunk((List) storage);
    }
}
