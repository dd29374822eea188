/*
 * Measures widgets through a ConstraintLayout listener and resizes layouts. measure loads a
 * widget's behaviors and sizes into the shared MeasureState, lets the listener fill in results and
 * copies them back. setSize sets a layout's size and then calls G on the stored container.
 * collectMatchConstrained rebuilds the list of children that are MATCH_CONSTRAINT on either axis.
 * Every measure call reuses the one MeasureState instance.
 */
package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import app.core.p82;
import app.core.q82;

public final class ConstraintMeasurer {
    public final q82 container;

    public final ArrayList<p82> matchConstrainedWidgets = new ArrayList<>();

    public final MeasureState measureState = new MeasureState();

    public static final class MeasureState {
        public p82.a horizontalBehavior;
        public int horizontalDimension;
        public int measureMode;
        public p82.a verticalBehavior;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
        public boolean measuredNeedsSolverPass;
    }

    public interface MeasureListener {}

    public ConstraintMeasurer(q82 container) {
        this.container = container;
    }

    public final boolean measure(MeasureListener measureListener, p82 widget, int mode) {
        p82.a[] behaviors = widget.P;
        p82.a horizontal = behaviors[0];
        MeasureState state = measureState;
        state.horizontalBehavior = horizontal;
        state.verticalBehavior = behaviors[1];
        state.horizontalDimension = widget.l();
        state.verticalDimension = widget.i();
        // The flag is cleared first, so the returned value reflects only what the listener set
        // during this call.
        state.measuredNeedsSolverPass = false;
        state.measureMode = mode;
        p82.a matchConstraint = p82.a.MATCH_CONSTRAINT;
        boolean horizontalMatch = state.horizontalBehavior == matchConstraint;
        boolean verticalMatch = state.verticalBehavior == matchConstraint;
        // A MATCH_CONSTRAINT axis is reported as FIXED when widget.T is positive and that axis's
        // entry in widget.o equals 4. With T at 0 the behavior passes through unchanged.
        boolean fixHorizontal = horizontalMatch && widget.T > 0.0f;
        boolean fixVertical = verticalMatch && widget.T > 0.0f;
        p82.a fixed = p82.a.FIXED;
        int[] modes = widget.o;
        if (fixHorizontal && modes[0] == 4) {
            state.horizontalBehavior = fixed;
        }
        if (fixVertical && modes[1] == 4) {
            state.verticalBehavior = fixed;
        }
        ((ConstraintLayout.b) measureListener).b(widget, state);
        // The listener must be a ConstraintLayout.b or the cast throws ClassCastException. Its
        // writes to the measured fields are what reach the widget here.
        widget.D(state.measuredWidth);
        widget.A(state.measuredHeight);
        widget.z = state.measuredHasBaseline;
        widget.z = (widget.X = state.measuredBaseline) > 0;
        state.measureMode = 0;
        return state.measuredNeedsSolverPass;
    }

    public final void setSize(q82 layout, int width, int height) {
        int savedMinWidth = layout.Y;
        int savedMinHeight = layout.Z;
        // Y and Z are zeroed before D and A run and restored afterwards, with a negative saved
        // value restored as 0. For example, saved values -5 and 30 come back as 0 and 30.
        layout.Y = 0;
        layout.Z = 0;
        layout.D(width);
        layout.A(height);
        if (savedMinWidth < 0) {
            layout.Y = 0;
        } else {
            layout.Y = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            layout.Z = 0;
        } else {
            layout.Z = savedMinHeight;
        }
        this.container.G();
    }

    public final void collectMatchConstrained(q82 layout) {
        ArrayList<p82> widgets = this.matchConstrainedWidgets;
        // The list holds only this pass's children. Each child is added at most once per pass even
        // when both axes match.
        widgets.clear();
        for (p82 child : layout.m0) {
            p82.a[] behaviors = child.P;
            p82.a horizontal = behaviors[0];
            p82.a matchConstraint = p82.a.MATCH_CONSTRAINT;
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                widgets.add(child);
            }
        }
        layout.o0.b = true;
    }
}
