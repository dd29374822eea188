/*
 * Drag handler for a two-thumb range slider, invoked with whether the start thumb is dragged and
 * the drag delta. The dragged thumb's state moves by the delta, and the other thumb is re-snapped
 * from the progress bounds. The dragged value is coerced between its outer limit and the other
 * thumb. Both positions then go through RangeSliderLogic.scale to the current onUpdate callback.
 */
package app.core;

public final class OffsetAnimationLambda extends LambdaBase implements Function2 {
    public final SliderState startAnim;
    public final SliderState endAnim;
    public final FloatBounds<Float> progressSpec;
    public final ValueRange startValue;
    public final ValueRange endValue;
    public final StateHolder<Function1<FloatBounds<Float>, Unit>> onUpdate;
    public final FloatBounds<Float> range;

    public OffsetAnimationLambda(SliderState sliderState, SliderState otherSliderState, FloatBounds<Float> progressSpec, ValueRange startValue, ValueRange endValue, StateHolder<? extends Function1<? super FloatBounds<Float>, Unit>> onUpdate, FloatBounds<Float> range) {
        super(2);
        this.startAnim = sliderState;
        this.endAnim = otherSliderState;
        this.progressSpec = progressSpec;
        this.startValue = startValue;
        this.endValue = endValue;
        // Unchecked cast that narrows the wildcard type; the holder is only read.
        this.onUpdate = (StateHolder<Function1<FloatBounds<Float>, Unit>>) (StateHolder) onUpdate;
        this.range = range;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean z = (Boolean) p0;
        float f = ((Number) p1).floatValue();
        Bounds progressSpec = this.progressSpec;
        FloatBounds<Float> range = this.range;
        ValueRange endValue = this.endValue;
        ValueRange startValue = this.startValue;
        SliderState endAnim = this.endAnim;
        SliderState startAnim = this.startAnim;
        FloatRange dragRange;
        // The dragged thumb moves by the offset; the other one snaps and bounds it.
        if (z) {
            startAnim.setValue(startAnim.getValue() + f);
            // The end thumb is snapped from the progress end through ThumbPositions.snap before it
            // bounds the start thumb.
            endAnim.setValue(ThumbPositions.snap(((Number) progressSpec.getEndInclusive()).floatValue(), startValue, endValue, range));
            float endDrag = endAnim.getValue();
            // Only the reported range is coerced; the start thumb's state keeps the raw dragged
            // value. Example: startValue 0, end thumb at 300 and start at 280 dragged by 40
            // reports 300 while the state holds 320.
            float startDrag = RangeMath.coerceIn(startAnim.getValue(), startValue.value, endDrag);
            dragRange = new FloatRange(startDrag, endDrag);
        } else {
            endAnim.setValue(endAnim.getValue() + f);
            startAnim.setValue(ThumbPositions.snap(((Number) progressSpec.getStart()).floatValue(), startValue, endValue, range));
            float startDrag = startAnim.getValue();
            float endDrag = RangeMath.coerceIn(endAnim.getValue(), startDrag, endValue.value);
            dragRange = new FloatRange(startDrag, endDrag);
        }
        // Reads the callback on every call, so the latest onUpdate is always used.
        Function1<FloatBounds<Float>, Unit> update = this.onUpdate.getValue();
        float start = startValue.value;
        float end = endValue.value;
        float rangeStart = ((Number) range.getStart()).floatValue();
        float rangeEnd = ((Number) range.getEndInclusive()).floatValue();
        float inset = RangeSliderLogic.thumbInset;
        // Each coerced position is passed to RangeSliderLogic.scale with the start and end values
        // and the range bounds.
        float scaledStart = RangeSliderLogic.scale(start, end, dragRange.start, rangeStart, rangeEnd);
        float scaledEnd = RangeSliderLogic.scale(start, end, dragRange.endInclusive, rangeStart, rangeEnd);
        update.invoke(new FloatRange(scaledStart, scaledEnd));
        return Unit.INSTANCE;
    }
}
