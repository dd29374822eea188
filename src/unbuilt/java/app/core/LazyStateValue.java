/*
 * Computes the value an AnchorDragState reports. A non-null pending value wins. Otherwise, when
 * the offset is a number, computeTargetValue derives a value from the offset, 0 and the current
 * value. When the offset is NaN, the current value is returned as is.
 */
package app.core;

public final class LazyStateValue extends Lambda<Object> implements Function0<Object> {
    public final AnchorDragState<Object> state;

    public LazyStateValue(AnchorDragState<Object> anchorDragState) {
        super(0);
        this.state = anchorDragState;
    }

    @Override
    public final Object d() {
        AnchorDragState<Object> anchorDragState = this.state;
        Object obj = anchorDragState.pendingValue.getValue();
        if (obj == null) {
            float floatValue = anchorDragState.offset.getFloatValue();
            if (!Float.isNaN(floatValue)) {
                obj = anchorDragState.computeTargetValue(floatValue, 0.0f, anchorDragState.currentValue.getValue());
            } else {
                obj = anchorDragState.currentValue.getValue();
            }
        }
        return obj;
    }
}
