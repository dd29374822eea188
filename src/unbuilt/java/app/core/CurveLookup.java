package app.core;

import java.util.Arrays;

/** Sample points with integer values, looked up by interpolating between neighbouring points. */
public final class CurveLookup {
    public final float[] x;
    public final int[] y;

    /**
     * Creates an interpolation function.
     *
     * @param x the x values (domain) of the sample points.
     * @param y the y values (range) of the sample points.
     */
    public CurveLookup(float[] x, int[] y) {
        // The arrays are kept as given, not copied. x must be sorted ascending for the binary
        // search in interpolate.
        this.x = x;
        this.y = y;
    }

    /** Copies the points of {@code other} into this one. */
    public final void copyFrom(CurveLookup other) {
        // Copies as many points as other has, so this instance's arrays must be at least that
        // long.
        for (int i = 0; i < other.y.length; i++) {
            x[i] = other.x[i];
            y[i] = other.y[i];
        }
    }

    /** Interpolates {@code inputs} and returns a new {@link CurveLookup}. */
    public final CurveLookup interpolate(float[] inputs) {
        int[] lookupResults = new int[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            float input = inputs[i];
            // A negative result encodes the insertion point as -(point + 1).
            int index = Arrays.binarySearch(x, input);
            int result;
            if (index >= 0) {
                result = y[index];
            } else {
                index = -(index + 1);
                // Inputs below the first sample take the first value and are not extrapolated.
                if (index == 0) {
                    result = y[0];
                } else if (index == y.length) {
                    result = y[y.length - 1];
                } else {
                    // Example: with x = {0, 10, 20, 30} and input 12.5, the insertion point is 2
                    // and the fraction is (12.5 - 10) / (20 - 10) = 0.25.
                    float fraction = (input - x[index - 1]) / (x[index] - x[index - 1]);
                    result = InterpolationUtils.lerp(fraction, y[index - 1], y[index]);
                }
            }

            lookupResults[i] = result;
        }

        // The result uses the inputs array itself as its x values.
        return new CurveLookup(inputs, lookupResults);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CurveLookup that = (CurveLookup) o;
        // Equality and hash compare array contents, so lookups with the same points are equal.
        return Arrays.equals(x, that.x) && Arrays.equals(y, that.y);
    }

    @Override
    public final int hashCode() {
        return 31 * Arrays.hashCode(x) + Arrays.hashCode(y);
    }
}
