/*
 * Adapts the pager state p39 to j67 by reading its fields and layout entries and by forwarding
 * scroll work to it. e is n() plus p(), and h uses it to turn a page distance into a pixel-style
 * offset. g scans l().b() for the entry with a matching index and returns its c(), or 0 if no
 * entry matches. d stores a page and fraction on the state's position, and i runs a block through
 * the state's d.
 */
package app.core;

import java.util.Iterator;

public final class PagerStateAdapter implements j67 {
    public final p39 tracker;

    public PagerStateAdapter(p39 state) {
        this.tracker = state;
    }

    @Override // app.core.j67
    public final int f() {
        return at1.m0(this.tracker.l().b()).getIndex();
    }

    @Override // app.core.j67
    public final int b() {
        return this.tracker.g;
    }

    @Override // app.core.j67
    public final float h(int page, int offset) {
        // Computes (page - j()) * e() + offset; with page 5, j() 3, e() 100 and offset 20, that is
        // 2 * 100 + 20 = 220.
        return (float) (page - this.tracker.j()) * e() + offset;
    }

    @Override // app.core.j67
    public final int c() {
        return this.tracker.f;
    }

    @Override // app.core.j67
    public final int g(int page) {
        Object next;
        Iterator it = this.tracker.l().b().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((l29) next).getIndex() == page) {
                break;
            }
        }
        l29 pageInfo = (l29) next;
        return pageInfo != null ? pageInfo.c() : 0;
    }

    @Override // app.core.j67
    public final int a() {
        return this.tracker.m();
    }

    @Override // app.core.j67
    public final int e() {
        p39 state = this.tracker;
        int n = state.n();
        return state.p() + n;
    }

    @Override // app.core.j67
    public final void d(jfb scrollScope, int i, int i2) {
        p39 state = this.tracker;
        float fraction = (float) i2 / state.o();
        m39 position = state.e;
        position.b.o(i);
        position.f.c(i);
        // A -0.0 fraction passes this check and is replaced by 0.0, so a negative zero never
        // reaches c.k.
        if (Math.abs(fraction) == 0.0f) {
            fraction = 0.0f;
        }
        position.c.k(fraction);
        position.e = null;
        h3a pending = (h3a) state.x.getValue();
        if (pending != null) {
            pending.f();
        }
    }

    @Override // app.core.j67
    public final Object i(x45<? super jfb, ? super rc2<? super vqd>, ? extends Object> block, rc2<? super vqd> continuation) {
        Object result = this.tracker.d(ug8.Default, block, continuation);
        // Returns the suspension marker unchanged and replaces any other result with vqd.a.
        return result == hj2.COROUTINE_SUSPENDED ? result : vqd.a;
    }
}
