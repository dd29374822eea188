/*
 * Per-call measuring function for a lazy layout. It captures the constraints, item provider,
 * bounds, state, alignments, reverse flag and index once. For each argument it calls
 * ItemMeasurer.measure with the argument's int value and those captured settings.
 */
package app.core;

public final class MeasureLambda extends Lambda implements Function1 {
  public final SampleProvider scope;
  public final long constraints;
  public final LazyItemProvider policy;
  public final long bounds;
  public final MeasureState state;
  public final Alignment.Horizontal alignment;
  public final Alignment.Vertical verticalAlignment;
  public final boolean reverse;
  public final int index;

  public MeasureLambda(SampleProvider scope, long constraints, LazyItemProvider policy, long bounds, MeasureState state, Alignment.Horizontal alignment, Alignment.Vertical verticalAlignment, boolean reverse, int index) {
    super(1);
    this.scope = scope;
    this.constraints = constraints;
    this.policy = policy;
    this.bounds = bounds;
    this.state = state;
    this.alignment = alignment;
    this.verticalAlignment = verticalAlignment;
    this.reverse = reverse;
    this.index = index;
  }

  @Override
  public final Object invoke(Object value) {
    // Layout direction is read from the scope on every call rather than captured, so a direction
    // change between calls is picked up; the argument must be a Number.
    return ItemMeasurer.measure(this.scope, ((Number)value).intValue(), this.constraints, this.policy, this.bounds, this.state, this.alignment, this.verticalAlignment, this.scope.getLayoutDirection(), this.reverse, this.index);
  }
}
