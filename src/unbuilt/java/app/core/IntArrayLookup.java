/*
 * Three-argument function that reads only its second argument, as a Number index, and returns the
 * boxed int at that position in values.
 */
package app.core;

public final class IntArrayLookup extends LambdaBase implements TripleFunction {
    public final int[] values;

    public IntArrayLookup(int[] values) {
        super(3);
        this.values = values;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // An index outside 0 to values.length-1 throws ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[((Number) obj2).intValue()]);
    }
}
