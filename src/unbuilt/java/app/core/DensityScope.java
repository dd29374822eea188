/*
 * Implements Density unit conversions against the DensityHolder it holds. The density and font
 * scale are read through that holder on each call, so replacing the density field changes all
 * later conversions.
 */
package app.core;

public final class DensityScope implements Density {
    public DensityHolder density = DensityDefaults.density;

    public GraphicsLayer lastGraphicsLayer;

    @Override
    public final long dpToSp(float f2) {
        return DensityConversionsKt.toSp(this, f2);
    }

    @Override
    public final long toDpSize(long j) {
        return DensityUtilsKt.toDpSize(j, this);
    }

    @Override
    public final int roundToPx(float f2) {
        return DensityUtilsKt.roundToPx(f2, this);
    }

    @Override
    public final float spToDp(long j) {
        return DensityConversionsKt.toDp(this, j);
    }

    @Override
    public final long toSize(long j) {
        return DensityUtilsKt.toSize(j, this);
    }

    @Override
    public final float spToPx(long j) {
        return DensityUtilsKt.toPx(j, this);
    }

    /**
     * Goes from pixels to dp and then to sp, so both the density and the helper's sp conversion
     * apply.
     */
    @Override
    public final long pxToSp(float f2) {
        return dpToSp(pxToDp(f2));
    }

    /**
     * Only the most recently created layer is kept; each call replaces lastGraphicsLayer.
     */
    public final GraphicsLayer recordGraphicsLayer(Function1<? super GraphicsLayerScope, Unit> function1) {
        GraphicsLayer graphicsLayer = new GraphicsLayer();
        graphicsLayer.block = function1;
        this.lastGraphicsLayer = graphicsLayer;
        return graphicsLayer;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity().getDensity();
    }

    @Override
    public final float intPxToDp(int i10) {
        // Divides by the density: at density 2, 10 px becomes 5 dp. A zero density gives an
        // infinite or NaN result.
        return i10 / getDensity();
    }

    @Override
    public final float pxToDp(float f2) {
        return f2 / getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getDensity().getFontScale();
    }

    @Override
    public final float dpToPx(float f2) {
        return getDensity() * f2;
    }
}
