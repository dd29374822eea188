/*
 * Wraps a timeline and adjusts each period it returns. If the period's window, read into a reused
 * acd.c, reports b(), the period is reset with l9.E and true; otherwise its f is set to true.
 */
package app.core;

public final class PeriodWindowWrapper extends mu4 {
    public final acd.c periodWindow;

    public PeriodWindowWrapper(acd timeline) {
        super(timeline);
        this.periodWindow = new acd.c();
    }

    @Override
    public final acd.b h(int i, acd.b period, boolean flag) {
        acd timeline = this.e;
        acd.b result = timeline.h(i, period, flag);
        if (timeline.o(result.c, this.periodWindow, 0L).b()) {
            result.k(period.a, period.b, period.c, period.d, period.e, l9.E, true);
        } else {
            result.f = true;
        }
        return result;
    }
}
