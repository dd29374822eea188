/*
 * Reports a prefetch range around the items listed by pager.j().c(), widened by prefetchDistance
 * and clamped to valid indexes.
 */
package app.core;

import java.util.Collection;

public final class PrefetchWindow implements q67 {

    public final LazyListScrollOwner pager;
    public final int prefetchDistance;

    public PrefetchWindow(LazyListScrollOwner pager, int prefetchDistance) {
        this.pager = pager;
        this.prefetchDistance = prefetchDistance;
    }

    @Override
    public final int a() {
        return this.pager.j().a();
    }

    @Override
    public final int b() {
        // With 50 items, an index of 10 from m0 and a distance of 5 this gives 15; at index 48 it
        // clamps to 49.
        return Math.min(a() - 1, CollectionsKt.m0(this.pager.j().c()).getIndex() + this.prefetchDistance);
    }

    @Override
    public final void c() {
        PendingScrollRequest request;
        request = this.pager.n;
        if (request != null)
            request.f();
    }

    @Override
    public final boolean d() {
        return !((Collection) this.pager.j().c()).isEmpty();
    }

    @Override
    public final int e() {
        // A pager value of 3 with distance 5 gives 0, never a negative start.
        return Math.max(0, this.pager.h() - this.prefetchDistance);
    }
}
