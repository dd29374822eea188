/*
 * Memoizes a single measurement. When a cached result exists, Constraints.b holds for the stored
 * and new constraints, and the density is equal, a returns the stored Measured. Otherwise it runs
 * measure with the new Density and Constraints and stores the constraints, the density and the
 * result.
 */
package app.core;

public final class CachedLayoutMeasurer implements OffsetResolver2 {
    public final Function2<Density, Constraints, Measured> measure;
    public long constraints;
    public float density;
    public Measured cachedResult;

    public CachedLayoutMeasurer(n37 measure) {
        this.measure = measure;
        int i = 0;
        // The initial constraints come from t82.b(0, 0, 15). cachedResult starts null, so the
        // first call always measures.
        this.constraints = t82.b(i, i, 15);
    }

    @Override
    public final Measured a(long newConstraints, Density density) {
        if (this.cachedResult != null && Constraints.b(this.constraints, newConstraints) && this.density == density.getDensity()) {
            Measured measured = this.cachedResult;
            Intrinsics.b(measured);
            return measured;
        }
        this.constraints = newConstraints;
        this.density = density.getDensity();
        Measured measured2 = this.measure.invoke(density, new Constraints(newConstraints));
        this.cachedResult = measured2;
        return measured2;
    }
}
