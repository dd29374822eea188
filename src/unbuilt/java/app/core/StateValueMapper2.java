package app.core;

/**
 * Stateless single-argument function that takes a ResultWithError and returns the first element of
 * its result, cast to BuilderList.
 */
public final class StateValueMapper2 extends Lambda implements Function1 {
    /**
     * One shared instance, since the function keeps no state.
     */
    public static final StateValueMapper2 INSTANCE = new StateValueMapper2(1);

    @Override
    public final Object invoke(Object obj) {
        Result3 result = ((ResultWithError) obj).result;
        // A null result is rejected before its first element is read.
        Intrinsics.checkNotNullParameter(result, "it");
        return (BuilderList) result.first;
    }

    public StateValueMapper2(int arity) {
        super(arity);
    }
}
