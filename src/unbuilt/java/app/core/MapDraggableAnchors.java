/*
 * Stores anchors as a map from key to float position. It answers range, nearest-anchor and lookup
 * queries by scanning that map. Both nearest-anchor searches walk the entries in the map's own
 * iteration order. They keep the first entry seen unless a later one is strictly better, so ties
 * go to the earlier entry. An empty map gives NaN for minPosition, maxPosition and positionOf and
 * null for the searches. equals and hashCode depend only on the map.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors<T> implements AnchorSet<T> {
    public final Map<T, Float> anchors;

    public MapDraggableAnchors(Map<T, Float> map) {
        this.anchors = map;
    }

    @Override
    public final float minPosition() {
        // NaN stands for "no anchors" because a float return cannot be null.
        Float minFloat = CollectionOps.minOrNull(this.anchors.values());
        if (minFloat != null) {
            return minFloat.floatValue();
        }
        return Float.NaN;
    }

    /**
     * Finds the nearest anchor on one side of fromPosition. With isDown, the score is anchor minus
     * fromPosition, so only anchors at or after it count. Otherwise the score is fromPosition
     * minus anchor. A negative score becomes +infinity, so a wrong-side anchor loses to any
     * right-side one. For example, with A=0, B=100, C=200 and fromPosition 120, isDown picks C
     * (score 80) and the other direction picks B (score 20).
     */
    @Override
    public final T closestAnchorInDirection(float fromPosition, boolean isDown) {
        Map.Entry closest = null;
        Iterator iterator = this.anchors.entrySet().iterator();
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = (Map.Entry) iterator.next();
            // With a single entry, no score is computed, so that entry is returned whichever side
            // it lies on.
            if (iterator.hasNext()) {
                float distance = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                float newDistance;
                if (isDown) {
                    newDistance = distance - fromPosition;
                } else {
                    newDistance = fromPosition - distance;
                }
                if (newDistance < 0.0f) {
                    newDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Map.Entry next = (Map.Entry) iterator.next();
                    float nextDistance = ((Number) next.getValue()).floatValue();
                    float nextCalculation;
                    if (isDown) {
                        nextCalculation = nextDistance - fromPosition;
                    } else {
                        nextCalculation = fromPosition - nextDistance;
                    }
                    if (nextCalculation < 0.0f) {
                        nextCalculation = Float.POSITIVE_INFINITY;
                    }
                    // Strict greater-than keeps the earlier entry on ties. If every anchor is on
                    // the wrong side, all scores are +infinity and the first entry is returned.
                    if (Float.compare(newDistance, nextCalculation) > 0) {
                        closest = next;
                        newDistance = nextCalculation;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry finalEntry = (Map.Entry) closest;
        if (finalEntry != null) {
            return (T) finalEntry.getKey();
        } else {
            return null;
        }
    }

    /**
     * Picks the anchor with the smallest absolute distance to position. Ties keep the earlier
     * entry, so at position 150 with anchors 100 and 200 (both 50 away) the one iterated first
     * wins.
     */
    @Override
    public final T closestAnchor(float position) {
        Map.Entry closest = null;
        Iterator iterator = this.anchors.entrySet().iterator();
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = (Map.Entry) iterator.next();
            if (iterator.hasNext()) {
                float distance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    Map.Entry next = (Map.Entry) iterator.next();
                    float nextDistance = Math.abs(position - ((Number) next.getValue()).floatValue());
                    if (Float.compare(distance, nextDistance) > 0) {
                        closest = next;
                        distance = nextDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry finalEntry = (Map.Entry) closest;
        if (finalEntry != null) {
            return (T) finalEntry.getKey();
        } else {
            return null;
        }
    }

    /**
     * Gives NaN when the key is absent or maps to null; hasAnchor tells those cases apart through
     * containsKey.
     */
    @Override
    public final float positionOf(T anchor) {
        Float position = this.anchors.get(anchor);
        if (position != null) {
            return position.floatValue();
        }
        return Float.NaN;
    }

    @Override
    public final boolean hasAnchor(T anchor) {
        return this.anchors.containsKey(anchor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.anchors, ((MapDraggableAnchors) other).anchors);
    }

    @Override
    public final float maxPosition() {
        Float maxFloat = CollectionOps.maxOrNull(this.anchors.values());
        if (maxFloat != null) {
            return maxFloat.floatValue();
        }
        return Float.NaN;
    }

    /**
     * Derived only from the map, so instances with equal maps give equal hashes, as equals
     * requires.
     */
    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ')';
    }
}
