/*
 * Two-argument function that casts its receiver to IntTransform2 and returns valueAt for the
 * second argument's int value; a fractional Number is truncated.
 */
package app.core;

public final class IndexedAccessor extends LambdaBase implements Function2 {
    public static final IndexedAccessor INSTANCE = new IndexedAccessor(2);

    public IndexedAccessor(int arity) {
        super(arity);
    }

    public final Object invoke(Object receiver, Object index) {
        return ((IntTransform2) receiver).valueAt(((Number) index).intValue());
    }
}
