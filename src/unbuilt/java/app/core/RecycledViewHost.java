/*
 * Draws through an hca view borrowed from a shared fca container under the parent ViewGroup. c()
 * finds or adds that container, then gets a view in this order: the one already mapped to this
 * instance, one from the free list, a new one, or the view at the round-robin cursor taken from
 * its current owner. Two maps in the container's x00 keep instance-to-view and view-to-instance in
 * step. a() stores the size and radius and has the held view draw; b(), e() and releaseView() put
 * the view back on the free list.
 */
package app.core;

import app.core.a5c;
import app.core.a81;
import app.core.aca;
import app.core.bt1;
import app.core.cb2;
import app.core.cm;
import app.core.eca;
import app.core.ej2;
import app.core.fca;
import app.core.gg;
import app.core.hca;
import app.core.hhc;
import app.core.ica;
import app.core.l6f;
import app.core.ng8;
import app.core.qi6;
import app.core.ql9;
import app.core.qs1;
import app.core.r3a;
import app.core.wf9;
import app.core.x00;
import app.core.x59;
import app.core.xrc;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

public final class RecycledViewHost extends ica implements r3a {

    /**
     * Passed to eca.a when the radius is computed, and to each view in c().
     */
    public final boolean lead;

    /**
     * NaN makes a() compute the radius from eca.a and the draw size; any other value goes through
     * $this$draw.M0.
     */
    public final float radius;

    public final hhc<bt1> colorState;
    public final hhc<aca> styleState;
    public final ViewGroup parent;
    /**
     * Found or created on the first c() call, then kept.
     */
    public fca overlay;
    /**
     * Holds a5c.b until the first a() call, which then stores the latest draw size for c() to pass
     * on.
     */
    public long size;
    /**
     * Stays -1 until a() computes it; c() passes whatever value it holds.
     */
    public int radiusPx;
    /**
     * Holds the borrowed view or null; a() skips the view draw while it is null.
     */
    public final x59 hostViewState;
    public final x59 redrawState;
    public final cm observer;

    /**
     * styleState is given to the superclass as well.
     */
    public RecycledViewHost(boolean lead, float radius, ng8 mutableValue, ng8 mutableValue2, ViewGroup parent) {
        super(lead, mutableValue2);
        this.lead = lead;
        this.radius = radius;
        this.colorState = mutableValue;
        this.styleState = mutableValue2;
        this.parent = parent;
        xrc policy = xrc.a;
        this.hostViewState = wf9.o(null, policy);
        this.redrawState = wf9.o(Boolean.TRUE, policy);
        this.size = a5c.b;
        this.radiusPx = -1;
        this.observer = new cm(this);
    }

    @Override
    public final void a(cb2 $this$draw) {
        this.size = $this$draw.b();
        float f2 = this.radius;
        // For example, a NaN radius with lead true uses l6f.n of eca.a(draw, true, size); a radius
        // of 10 instead goes through M0.
        int roundToInt = Float.isNaN(f2) ? l6f.n(eca.a($this$draw, this.lead, $this$draw.b())) : $this$draw.M0(f2);
        this.radiusPx = roundToInt;
        long rgColor = this.colorState.getValue().a;
        float f3 = this.styleState.getValue().d;
        // d(...) runs before the held view draws, so the view is drawn after it.
        $this$draw.d1();
        d($this$draw, f2, rgColor);
        a81 drawContext = $this$draw.A0().c();
        // read so that a change of this state triggers a redraw
        ((Boolean) this.redrawState.getValue()).booleanValue();
        hca hostView = (hca) this.hostViewState.getValue();
        if (hostView != null) {
            // Each draw first updates the view with the current size, radius, color and style.
            hostView.e($this$draw.b(), this.radiusPx, rgColor, f3);
            hostView.draw(gg.a(drawContext));
        }
    }

    @Override
    public final void b() {
        releaseView();
    }

    @Override
    public final void c(ql9 interaction, ej2 scope) {
        // The parent is searched for an existing fca first, so instances on the same parent share
        // a single container.
        fca host = this.overlay;
        if (host == null) {
            ViewGroup viewGroup = this.parent;
            int childCount = viewGroup.getChildCount();
            for (int $i$f$first = 0; $i$f$first < childCount; $i$f$first++) {
                View childAt = viewGroup.getChildAt($i$f$first);
                if (childAt instanceof fca) {
                    this.overlay = (fca) childAt;
                    break;
                }
            }
            if (this.overlay == null) {
                fca hostView = new fca(viewGroup.getContext());
                viewGroup.addView(hostView);
                this.overlay = hostView;
            }
            host = this.overlay;
            qi6.b(host);
        }
        fca host2 = host;
        x00 indicationMap = host2.d;
        // A view that is already mapped to this instance is kept.
        hca view = (hca) ((Map) indicationMap.a).get(this);
        if (view == null) {
            ArrayList views = host2.c;
            qi6.d(views, "<this>");
            // Released views are taken from the front of the free list.
            hca view2 = (hca) (views.isEmpty() ? null : views.remove(0));
            if (view2 == null) {
                // When the cursor host2.e is above qs1.o(host2.b), a new view is added to the
                // container and to host2.b; otherwise the view at the cursor is reused.
                if (host2.e > qs1.o(host2.b)) {
                    hca newView = new hca(host2.getContext());
                    host2.addView(newView);
                    host2.b.add(newView);
                    view2 = newView;
                } else {
                    // reuse the next view in turn, detaching it from its current owner
                    view2 = (hca) host2.b.get(host2.e);
                    // The previous owner's state is cleared, so its next draw skips the view. Both
                    // map entries are removed and view2.c() runs before the view changes hands.
                    RecycledViewHost instance = (RecycledViewHost) ((Map) indicationMap.b).get(view2);
                    if (instance != null) {
                        instance.hostViewState.setValue(null);
                        hca it = (hca) ((Map) indicationMap.a).get(instance);
                        if (it != null) {
                            RecycledViewHost remove = (RecycledViewHost) ((Map) indicationMap.b).remove(it);
                        }
                        ((Map) indicationMap.a).remove(instance);
                        view2.c();
                    }
                }
                // The cursor wraps around: with host2.a = 3 it moves 0, 1, 2, 0.
                if (host2.e < host2.a - 1) {
                    host2.e++;
                } else {
                    host2.e = 0;
                }
                view = view2;
            } else {
                view = view2;
            }
            ((Map) indicationMap.a).put(this, view);
            ((Map) indicationMap.b).put(view, this);
        }
        // Every call binds the view again with the interaction and the latest values, even when
        // the view was already held.
        view.b(interaction, this.lead, this.size, this.radiusPx, this.colorState.getValue().a, this.styleState.getValue().d, this.observer);
        this.hostViewState.setValue(view);
    }

    @Override
    public final void e() {
        releaseView();
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g(ql9 interaction) {
        hca value = (hca) this.hostViewState.getValue();
        if (value != null) {
            // This acts only while a view is held, so after a release nothing happens.
            value.d();
        }
    }

    /**
     * Clears hostViewState first so that drawing stops, calls c() on the view, removes both map
     * entries and appends the view to the free list. A second call finds no mapping and only
     * clears the state.
     */
    public final void releaseView() {
        fca view = this.overlay;
        if (view != null) {
            this.hostViewState.setValue(null);
            x00 indicationMap = view.d;
            hca view2 = (hca) ((Map) indicationMap.a).get(this);
            if (view2 != null) {
                view2.c();
                hca instance = (hca) ((Map) indicationMap.a).get(this);
                if (instance != null) {
                    RecycledViewHost remove = (RecycledViewHost) ((Map) indicationMap.b).remove(instance);
                }
                ((Map) indicationMap.a).remove(this);
                view.c.add(view2);
            }
        }
    }
}
