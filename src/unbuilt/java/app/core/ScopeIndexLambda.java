/*
 * Two-argument function, shared through instance, that unboxes its second argument as an int and
 * returns the first argument's transform of it.
 */
package app.core;

public final class ScopeIndexLambda extends LambdaBase implements Function2 {
    public static final ScopeIndexLambda instance = new ScopeIndexLambda(2);

    public ScopeIndexLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        IntTransform2 source = (IntTransform2) v1;
        int intValue = ((Number) v2).intValue();
        return source.transform(intValue);
    }
}
