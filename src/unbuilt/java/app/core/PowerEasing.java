/*
 * Raises an input to a fixed exponent after first clamping negative inputs to zero.
 */
package app.core;

public final class PowerEasing implements DoubleUnaryOp {
    public final double exponent;

    public PowerEasing(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double compute(double t) {
        // negative inputs are clamped to zero
        if (t < 0.0d) {
            t = 0.0d;
        }
        // With exponent 2, an input of 0.5 gives 0.25 and an input of -3 gives 0; with exponent 0,
        // every input gives 1.0.
        return Math.pow(t, this.exponent);
    }
}
