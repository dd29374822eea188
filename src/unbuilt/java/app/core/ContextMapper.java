/*
 * Singleton function that takes a result's pair and returns its first element as a CallList,
 * substituting CallLists.EMPTY when that element is null.
 */
package app.core;

public final class ContextMapper extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ValuePair pair = ((ResultWithError)obj).result;
        Intrinsics.d(pair, "");
        CallList callList = (CallList)pair.first;
        if(callList == null) {
            callList = CallLists.EMPTY;
        }
        return callList;
    }

    public static final ContextMapper INSTANCE = new ContextMapper(1);

    public ContextMapper(int i) {
        super(i);
    }
}
