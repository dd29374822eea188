/*
 * Unwraps the list held in a ResultWrapper's result, or returns ft3.a when that value is null.
 * INSTANCE is the shared, stateless instance.
 */
package app.core;

import java.util.List;

public final class ListExtractor extends g17 implements j45 {
    public static final ListExtractor INSTANCE = new ListExtractor(1);
    @Override
    public final Object invoke(Object userObj) {
        ResultValue result = ((ResultWrapper) userObj).result;
        qi6.d(result, "it");
        List list = (List) result.value;
        return list == null ? ft3.a : list;
    }


    public ListExtractor(int i) {
        super(i);
    }
}
