/*
 * Returns width divided by height as a float, with each state value converted to a double first.
 * Values of 4.0 and 2.0 give 2.0; a zero height gives Infinity, or NaN when both are zero.
 */
package app.core;

public final class RatioProvider extends LambdaBase implements ResultSupplier {
    public final ViewerState animation;

    public RatioProvider(ViewerState viewerState) {
        super(0);
        this.animation = viewerState;
    }

    @Override
    public final Object compute() {
        ViewerState viewerState = this.animation;
        return (float) DurationCompanion.toDouble(((DurationCompanion) viewerState.widthState.getValue()).rawValue) / DurationCompanion.toDouble(((DurationCompanion) viewerState.heightState.getValue()).rawValue);
    }
}
