/*
 * Predicts how far and how long a fling travels from its starting velocity, using a logarithmic
 * deceleration curve. The constructor fixes a deceleration constant from the display density.
 * computeSplineDeceleration turns a velocity into a log value, and getFlingInfo feeds that value
 * into two exponentials. The results are a distance and a duration in milliseconds, packed with
 * the velocity into a FlingInfo.
 */
package app.core;

public final class FlingCalculator {
    public final float friction;
    public final DensityProvider displayDensity;
    public final float deceleration;

    public FlingCalculator(float friction, DensityProvider density) {
        this.friction = friction;
        this.displayDensity = density;
        float densityValue = density.getDensity();
        float decelerationRate = FlingDefaults.decelerationRate;
        // This depends only on density: for density 2.0 it is 2 × 386.0878 × 160 × 0.84, about
        // 103780.4.
        this.deceleration = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    /**
     * Let l be the log value and r the deceleration rate. The distance is friction × deceleration
     * × e^(l·r/(r−1)), and the duration is 1000 × e^(l/(r−1)) milliseconds, truncated to a long.
     */
    public final FlingInfo getFlingInfo(float velocity) {
        double splineDeceleration = computeSplineDeceleration(velocity);
        double rate = FlingDefaults.decelerationRate;
        double rateMinusOne = rate - 1.0d;
        double scaledFriction = this.friction * this.deceleration;
        float distance = (float) (Math.exp((rate / rateMinusOne) * splineDeceleration) * scaledFriction);
        long duration = (long) (Math.exp(splineDeceleration / rateMinusOne) * 1000.0d);
        return new FlingInfo(velocity, distance, duration);
    }

    /**
     * Returns ln(|v| × 0.35 / (friction × deceleration)). The velocity's sign is dropped here and
     * kept only in FlingInfo. A zero velocity gives negative infinity, and zero friction divides
     * by zero.
     */
    public final double computeSplineDeceleration(float velocity) {
        float[] splineTable = SplineData.table;
        float scaledFriction = this.friction * this.deceleration;
        return Math.log((double) (Math.abs(velocity) * 0.35f) / scaledFriction);
    }

    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        /**
         * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
                return false;
            }
            if (Float.compare(this.distance, flingInfo.distance) != 0) {
                return false;
            }
            return this.duration == flingInfo.duration;
        }

        public final int hashCode() {
            int partial = FloatHashUtil.combine(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
            long duration = this.duration;
            // The duration's two 32-bit halves are XORed and the result is added to the float
            // part.
            return ((int) (duration ^ (duration >>> 32))) + partial;
        }

        public final String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
        }
    }
}
