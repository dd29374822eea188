/*
 * Records one pointer event. It keeps the pointer changes and the source event, reads the button
 * state from the underlying MotionEvent when there is one, and derives an integer action type.
 * With a MotionEvent the type comes from its masked action; without one it is inferred from the
 * changes themselves.
 */
package app.core;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventState {
    /**
     * This is the only non-final field, so the computed type can be overwritten after
     * construction.
     */
    public int actionType;
    public final List<PointerChange> pointers;
    public final PointerInputEvent event;
    public final int buttonState;

    public PointerEventState(List<PointerChange> pointers, PointerInputEvent event) {
        super();
        this.pointers = pointers;
        this.event = event;
        MotionEvent buttonSource = event != null ? event.input.motionEvent : null;
        // A missing event or MotionEvent gives a button state of 0.
        this.buttonState = buttonSource != null ? buttonSource.getButtonState() : 0;
        MotionEvent metaSource = event != null ? event.input.motionEvent : null;
        if(metaSource != null) {
            metaSource.getMetaState();
        }
        MotionEvent motionEvent = event != null ? event.input.motionEvent : null;
        int type = 1;
        // Without a MotionEvent the changes are scanned in order. The first released change gives
        // 2, the first pressed change keeps 1, and if neither is found the result is 3. For
        // example, [unchanged, released] gives 2, [pressed, released] gives 1 and an empty list
        // gives 3.
        if(motionEvent == null) {
            int size = pointers.size();
            int index = 0;
            while(true) {
                if(index >= size) {
                    type = 3;
                    break;
                }
                PointerChange change = pointers.get(index);
                if(PointerChangeChecks.isReleased(change)) {
                    type = 2;
                    break;
                }
                if(PointerChangeChecks.isPressed(change)) {
                    break;
                }
                index++;
            }
        }
        else {
            // Maps the masked MotionEvent action to a pointer event type code; unknown actions give 0.
            switch(motionEvent.getActionMasked()) {
                // ACTION_DOWN and ACTION_POINTER_DOWN both map to 1.
                case 0: 
                case 5: {
                    type = 1;
                    break;
                }
                // ACTION_UP and ACTION_POINTER_UP both map to 2.
                case 1: 
                case 6: {
                    type = 2;
                    break;
                }
                // ACTION_MOVE and ACTION_HOVER_MOVE both map to 3.
                case 2: 
                case 7: {
                    type = 3;
                    break;
                }
                // ACTION_SCROLL maps to 6.
                case 8: {
                    type = 6;
                    break;
                }
                // ACTION_HOVER_ENTER maps to 4.
                case 9: {
                    type = 4;
                    break;
                }
                // ACTION_HOVER_EXIT maps to 5.
                case 10: {
                    type = 5;
                    break;
                }
                default: {
                    type = 0;
                }
            }
        }
        this.actionType = type;
    }

    public PointerEventState() {
        throw null;
    }
}
