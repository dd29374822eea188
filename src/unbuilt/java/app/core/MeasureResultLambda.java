/*
 * A single shared function object: invoke casts its argument to sf9.a and returns vqd.a.
 */
package app.core;

public final class MeasureResultLambda extends g17 implements j45 {
    public static final MeasureResultLambda INSTANCE = new MeasureResultLambda(1);

    @Override
    public final Object invoke(Object obj) {
        sf9.a layout = (sf9.a) obj;
        return vqd.a;
    }

    public MeasureResultLambda(int i) {
        super(i);
    }
}
