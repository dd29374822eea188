/*
 * Layout lambda that grows the measured width and height by extraWidth and extraHeight, clamps
 * each sum into constraints via ConstraintUtils, and passes the clamped size, BlankMap.INSTANCE
 * and the placement block to scope.layout. Example: width 100 plus extraWidth 16 gives 116, which
 * drops to the maximum if the constraints cap width below it.
 */
package app.core;

public final class ClampedOffsetFunction extends LambdaBase implements TripleFunction {
    public final SampleProvider scope;
    public final long constraints;
    public final int extraWidth;
    public final int extraHeight;

    public ClampedOffsetFunction(SampleProvider scope, long constraints, int extraWidth, int extraHeight) {
        super(3);
        this.scope = scope;
        this.constraints = constraints;
        this.extraWidth = extraWidth;
        this.extraHeight = extraHeight;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        int width = ((Number) first).intValue();
        int height = ((Number) second).intValue();
        UnaryFunction placement = (UnaryFunction) third;
        int constrainedWidth = ConstraintUtils.constrainWidth(width + this.extraWidth, this.constraints);
        int constrainedHeight = ConstraintUtils.constrainHeight(height + this.extraHeight, this.constraints);
        BlankMap map = BlankMap.INSTANCE;
        return this.scope.layout(constrainedWidth, constrainedHeight, map, placement);
    }
}
