/*
 * Computes fling snapping over the layout read from state.j(). a turns a fling into a whole number
 * of average-sized items. b picks the nearest item offset on either side of the position given by
 * combiner, choosing by the velocity's sign and magnitude.
 */
package app.core;

import java.util.List;

public final class PageSnapFlingBehavior implements c9c {
    public final o97 state;
    public final d9c combiner;

    public PageSnapFlingBehavior(o97 state, d9c combiner) {
        this.state = state;
        this.combiner = combiner;
    }

    /**
     * Averages b() over layoutInfo.c(): sizes 100, 120 and 140 give 360 / 3 = 120, and no items
     * give 0.
     */
    public final float averageItemSize() {
        d97 layoutInfo = state.j();

        if (!layoutInfo.c().isEmpty()) {
            int sum = 0;
            int i = 0;
            List<t87> items = layoutInfo.c();
            int size = items.size();
            while (i < size) {
                sum += items.get(i).b();
                i++;
            }

            return (float) sum / layoutInfo.c().size();
        } else {
            return 0f;
        }
    }

    @Override
    public final float a(float initialVelocity) {
        n13 density = state.h;
        zec decaySpec = new zec(density);
        nkd floatConverter = p0e.a_4;

        // Whole items covered by the decayed fling distance.
        float itemsToSkip = (float) Math.floor(Math.abs(Math.abs(((iq) new f1e(decaySpec).e(new iq(0.0F), new iq(initialVelocity))).a)) / averageItemSize());
        // For example, a distance of 350 with an average of 120 gives floor(2.9) = 2 items, and
        // 120 × 2 − 120 = 120 goes to gx9.b with 0. A nonzero result takes the velocity's sign.
        float b = gx9.b(averageItemSize() * itemsToSkip - averageItemSize(), 0f);

        return (b != 0.0f) ? (b * Math.signum(initialVelocity)) : b;
    }

    @Override
    public final float b(float initialVelocity) {
        o97 state = this.state;
        List<t87> c = state.j().c();
        int size = c.size();
        float closestNext = Float.POSITIVE_INFINITY;
        float closestPrev = Float.NEGATIVE_INFINITY;
        int i = 0;
        while (i < size) {
            t87 item = c.get(i);

            d97 snapshot = state.j();
            // d() packs two sizes into one long; a vertical layout reads the low 32 bits, and any
            // other layout reads the high 32 bits.
            long viewportSize = snapshot.g() == zx8.Vertical ? snapshot.d() & 4294967295L : snapshot.d() >> 32;
            int layoutSize = (int) viewportSize;
            int beforeContentPadding = state.j().h();
            int afterContentPadding = state.j().e();

            int itemSize = item.b();
            int offset = item.c();
            item.getIndex();
            // closestPrev keeps the largest distance that is 0 or less, and closestNext keeps the
            // smallest that is 0 or more. An item at exactly 0 fills both.
            float distance = (float) offset - combiner.a(layoutSize, itemSize, beforeContentPadding, afterContentPadding);

            if (distance <= 0 && distance > closestPrev) {
                closestPrev = distance;
            }

            if (distance >= 0 && distance < closestNext) {
                closestNext = distance;
            }

            i++;
        }

        n13 density = state.h;

        // 0: too slow to pick a side, 1: forward, 2: backward.
        int d;
        if (Math.abs(initialVelocity) < density.u0(b9c.a_4)) {
            d = 0;
        } else if (initialVelocity > 0.0f) {
            d = 1;
        } else {
            d = 2;
        }

        float res = 0f;
        if (zb4.e(d, 0)) {
            // A slow fling takes the nearer side, and ties go to closestNext: distances −30 and 50
            // give −30.
            res = Math.abs(closestNext) > Math.abs(closestPrev) ? closestPrev : closestNext;
        }

        if (zb4.e(d, 1)) {
            res = closestNext;
        }

        if (zb4.e(d, 2)) {
            res = closestPrev;
        }

        // A side with no item keeps its infinite start value, and that case returns 0.
        return ((res != Float.POSITIVE_INFINITY) && (res != Float.NEGATIVE_INFINITY)) ? res : 0f;
    }
}
