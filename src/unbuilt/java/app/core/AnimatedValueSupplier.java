/*
 * Works out which value an AnchorDragState should report. A pending value wins outright. Otherwise
 * the current value is kept unless the drag offset has moved away from that value's anchor, in
 * which case a nearby anchor found from the offset is returned. The search direction flag depends
 * on which side of the anchor the offset lies.
 */
package app.core;

public final class AnimatedValueSupplier extends Lambda<Object> implements ResultSupplier<Object> {
    public final AnchorDragState<Object> owner;

    public AnimatedValueSupplier(AnchorDragState<Object> anchorDragState) {
        super(0);
        this.owner = anchorDragState;
    }

    @Override
    public final Object invoke() {
        AnchorDragState<Object> anchorDragState = this.owner;
        Object value = anchorDragState.pendingValue.getValue();
        if (value == null) {
            float offset = anchorDragState.offset.floatValue();
            // A NaN offset gives nothing to compare against, so the current value is returned
            // unchanged.
            if (Float.isNaN(offset)) {
                value = anchorDragState.currentValue.getValue();
            } else {
                value = anchorDragState.currentValue.getValue();
                AnchorSet<Object> anchors = anchorDragState.getPoint();
                float valuePosition = anchors.positionOf(value);
                // Nothing changes when the offset sits exactly on the anchor or the anchor's
                // position is NaN. For example, with the anchor at 0 and an offset of 40,
                // closestAnchor(40, true) is asked, and a null answer keeps the current value.
                if (valuePosition != offset && !Float.isNaN(valuePosition)) {
                    if (valuePosition < offset) {
                        Object closestAbove = anchors.closestAnchor(offset, true);
                        if (closestAbove != null) {
                            value = closestAbove;
                        }
                    } else {
                        Object closestBelow = anchors.closestAnchor(offset, false);
                        if (closestBelow != null) {
                            value = closestBelow;
                        }
                    }
                }
            }
        }
        return value;
    }
}
