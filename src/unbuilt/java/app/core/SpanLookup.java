/*
 * A shared two-argument function that calls lookup on an IndexedLookup, with the second argument
 * converted to an int.
 */
package app.core;

public final class SpanLookup extends LambdaBase implements Function2 {
    public final static SpanLookup instance = new SpanLookup(2);

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((IndexedLookup)p1).lookup(((Number)p2).intValue());
    }

    public SpanLookup(int arity) {
        super(arity);
    }
}
