/*
 * Converts each Android MotionEvent into a list of pointer records that keep stable ids across
 * events. State persists between calls: trackingIds maps platform pointer ids to ids drawn from an
 * increasing counter, stylusIds marks pointers that hovered or went down as a mouse, and
 * lastToolType and lastSource clear both maps when a single-pointer event changes tool or source.
 * Each call first registers down and hover pointers, then rebuilds pointers, then drops lifted and
 * vanished ids, so events must be passed in the order they arrive.
 */
package app.core;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerInputTracker {
    /**
     * The next id to hand out; it is incremented for each new pointer and is not reset by a
     * cancel.
     */
    public long nextTrackingId;
    public final SparseLongArray trackingIds = new SparseLongArray();
    public final SparseBooleanArray stylusIds = new SparseBooleanArray();
    public final ArrayList pointers = new ArrayList<>();
    /**
     * Both start at -1 and are compared against getToolType(0) and getSource() on single-pointer
     * events.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final hi9 processEvent(MotionEvent event, ak9 density) {
        int action = event.getActionMasked();
        SparseLongArray ids = this.trackingIds;
        SparseBooleanArray stylusIds = this.stylusIds;

        // A cancel drops all tracked pointers
        if (action == MotionEvent.ACTION_CANCEL) {
            // A cancel returns null without building pointers; nextTrackingId keeps counting.
            ids.clear();
            stylusIds.clear();
            return null;
        }

        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            // A single pointer arriving with a different tool or source starts from empty maps, so
            // ids from the previous device are not carried over.
            if (toolType != lastToolType || source != lastSource) {
                lastToolType = toolType;
                lastSource = source;
                stylusIds.clear();
                ids.clear();
            }
        }

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            int pointerId = event.getPointerId(index);
            // A repeated down for a known pointer keeps its id; an unknown pointer draws a new
            // one, e.g. a counter of 5 gives id 5 and moves to 6.
            if (ids.indexOfKey(pointerId) < 0) {
                long newId = this.nextTrackingId;
                this.nextTrackingId = newId + 1;
                ids.put(pointerId, newId);
                // Mouse pointers are marked at down, which later keeps their id when they go up.
                if (event.getToolType(index) == MotionEvent.TOOL_TYPE_MOUSE) {
                    stylusIds.put(pointerId, true);
                }
            }
        } else if (action == MotionEvent.ACTION_HOVER_ENTER) {
            int pointerId = event.getPointerId(0);
            if (ids.indexOfKey(pointerId) < 0) {
                long newId = this.nextTrackingId;
                this.nextTrackingId = newId + 1;
                ids.put(pointerId, newId);
            }
        }
        boolean isHover = (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER);
        boolean isScroll = action == MotionEvent.ACTION_SCROLL;

        // Each hover marks the acting pointer, so it also keeps its id through the up step below.
        if (isHover) {
            stylusIds.put(event.getPointerId(event.getActionIndex()), true);
        }

        // ACTION_UP has a single pointer, at index 0; -1 means no pointer is lifting.
        int upIndex = -1;
        if (action == MotionEvent.ACTION_POINTER_UP) {
            upIndex = event.getActionIndex();
        } else if (action == MotionEvent.ACTION_UP) {
            upIndex = 0;
        }

        pointers.clear();
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // A pointer counts as down unless the event is a hover, it is the one lifting, or it
            // is a scroll with no buttons pressed; a scroll with button state 0 gives false.
            boolean isDown = !isHover && i != upIndex && (!isScroll || event.getButtonState() != 0);

            int pointerId = event.getPointerId(i);
            int index = ids.indexOfKey(pointerId);
            // A pointer with no id yet, such as one first seen on a move, gets a fresh id here and
            // is stored.
            long trackingId = (index >= 0) ? ids.valueAt(index) : (this.nextTrackingId++);

            if (index < 0) {
                ids.put(pointerId, trackingId);
            }

            float pressure = event.getPressure(i);
            long posLocal = rdc.c(event.getX(i), event.getY(i));
            long idBits = kr8.a(posLocal, 3);
            long posGlobal;

            // Index 0 derives its local position from raw coordinates through density.t. On API 29
            // and above, other pointers use sa8.a.a; below that, the global position is only
            // mapped outward from the local one with density.n.
            if (i == 0) {
                posGlobal = rdc.c(event.getRawX(), event.getRawY());
                posLocal = density.t(posGlobal);
            } else if (Build.VERSION.SDK_INT >= 29) {
                posGlobal = sa8.a.a(event, i);
                posLocal = density.t(posGlobal);
            } else {
                posGlobal = density.n(posLocal);
            }

            // Maps MotionEvent tool types to pointer type codes
            int type = event.getToolType(i);
            // Tool types 1 and 4 keep their value while 2 and 3 swap, 2 becoming 3 and 3 becoming
            // 2; any other type, including 0, becomes 0.
            int pointerType = type == 1 ? 1 : type == 2 ? 3 : type == 3 ? 2 : type == 4 ? 4 : 0;

            int historySize = event.getHistorySize();
            ArrayList<fx5> historicalChanges = new ArrayList<>(historySize);
            // Samples with NaN or infinite coordinates are dropped, so the list can be shorter
            // than getHistorySize(); each kept sample passes its position twice.
            for (int h = 0; h < event.getHistorySize(); h++) {
                float hX = event.getHistoricalX(i, h);
                float hY = event.getHistoricalY(i, h);
                if (!Float.isInfinite(hX) && !Float.isNaN(hX) && !Float.isInfinite(hY) && !Float.isNaN(hY)) {
                    long hPos = rdc.c(hX, hY);
                    long dur = event.getHistoricalEventTime(h);
                    historicalChanges.add(new fx5(dur, hPos, hPos));
                }
            }

            // Only scroll events carry a value, built from axis 10 and the negated axis 9; adding
            // 0.0f turns -0.0 into 0.0. All other events use kr8.b.
            long scroll = event.getActionMasked() == MotionEvent.ACTION_SCROLL
                    ? rdc.c(event.getAxisValue(10), -event.getAxisValue(9) + 0.0f)
                    : kr8.b;

            boolean isStylus = stylusIds.get(event.getPointerId(i), false);

            pointers.add(new ii9(trackingId, event.getEventTime(), posGlobal, posLocal, isDown, pressure, pointerType, isStylus, historicalChanges, scroll, idBits));
        }

        // A lifted pointer loses its id unless it is marked in stylusIds, so mouse and hovering
        // pointers keep theirs across the up.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            int idx = event.getActionIndex();
            int id = event.getPointerId(idx);
            if (!stylusIds.get(id, false)) {
                ids.delete(id);
                stylusIds.delete(id);
            }
        }

        // Clean up stale pointers
        if (ids.size() > event.getPointerCount()) {
            for (int k = ids.size() - 1; k > -1; k--) {
                int id = ids.keyAt(k);
                boolean found = false;
                for (int m = 0; m < event.getPointerCount(); m++) {
                    if (event.getPointerId(m) == id) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    ids.removeAt(k);
                    stylusIds.delete(id);
                }
            }
        }

        event.getEventTime();
        // The hi9 wraps the shared pointers list, which the next call clears and refills.
        return new hi9(this.pointers, event);
    }
}
