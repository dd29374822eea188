package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Moves a bubble away from the bubbles that tooCloseCheck flags as too close.
 */
public final class ProximityFilter<K, B extends BubbleSimulation.Bubble<K>, S extends BubbleSimulation.Simulation<K, B>> implements BubbleSimulation.Rule<K, B, S> {
    public final Function2<B, B, Boolean> tooCloseCheck;

    public ProximityFilter(int i9) {
        TooCloseCheck isTooClose = TooCloseCheck.INSTANCE;
        Intrinsics.checkNotNullParameter(isTooClose, "isTooClose");
        this.tooCloseCheck = (Function2<B, B, Boolean>) (Function2) isTooClose;
    }

    /**
     * Sums the negated offsets from the bubble to each close neighbour, so no close neighbours
     * gives ZERO. Offsets (1,0) and (0,2) give (-1,-2).
     */
    @Override
    public final Displacement buildPath(BubbleSimulation.Simulation simulation, ImmutableMap others, BubbleModel.Node bubble) {
        Intrinsics.checkNotNullParameter(simulation, "simulation");
        Intrinsics.checkNotNullParameter(others, "others");
        LinkedHashMap closeBubbles = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
            Object value = entry.getValue();
            if ((Boolean) ((Function2) this.tooCloseCheck).invoke(value, bubble)) {
                closeBubbles.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList entries = new ArrayList<>(closeBubbles.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) closeBubbles.entrySet()) {
            entries.add(((BubbleSimulation.Bubble) entry2.getValue()).toPath().minus(bubble.getPosition()));
        }
        Displacement d = Displacement.ZERO;
        for (Displacement displacement : (ArrayList<Displacement>) entries) {
            d = d.minus(displacement);
        }
        return d;
    }
}
