/*
 * Computes a push for one bubble away from every other bubble that tooCloseCheck flags as too
 * close. The result is the negated sum of the differences between the paths of those neighbors and
 * the bubble's own path.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableMap;

public final class ProximityFilter<K, B extends RuleEngine.Shape<K>, S extends RuleEngine.Target2<K, B>> implements RuleEngine.Rule<K, B, S> {
    public final Function2<B, B, Boolean> tooCloseCheck;

    public ProximityFilter(int i9) {
        TooCloseCheck isTooClose = TooCloseCheck.INSTANCE;
        Intrinsics.checkNotNullParameter(isTooClose, "isTooClose");
        // The constructor argument is not used; the check is always TooCloseCheck.INSTANCE.
        this.tooCloseCheck = (Function2<B, B, Boolean>) (Function2) isTooClose;
    }

    @Override
    public final Vector3d buildPath(RuleEngine.Target2 simulation, ImmutableMap others, RuleEngine.Shape bubble) {
        Intrinsics.checkNotNullParameter(simulation, "simulation");
        Intrinsics.checkNotNullParameter(others, "others");
        LinkedHashMap closeBubbles = new LinkedHashMap<>();
        // Neighbors are collected in the map's iteration order. Because the bubble is also passed
        // as the second argument to the check, a copy of it in the map would only add a zero
        // difference.
        for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
            Object value = entry.getValue();
            if ((Boolean) ((Function2) this.tooCloseCheck).invoke(value, bubble)) {
                closeBubbles.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList entries = new ArrayList<>(closeBubbles.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) closeBubbles.entrySet()) {
            entries.add(((RuleEngine.Shape) entry2.getValue()).toPath().minus(bubble.toPath()));
        }
        // Starting from ZERO and subtracting each difference turns neighbor offsets into a push
        // away. For example, with the bubble at (0,0,0) and one close neighbor at (1,0,0), the
        // difference is (1,0,0) and the result is (-1,0,0). With no close neighbors the result is
        // ZERO.
        Vector3d d = Vector3d.ZERO;
        for (Vector3d displacement : (ArrayList<Vector3d>) entries) {
            d = d.minus(displacement);
        }
        return d;
    }
}
