/*
 * Keeps either an identity set of observers or a list of ranges in one storage field, chosen by
 * constructor, and records which one as kind. setObserved works on the set form and fires the
 * first-added and last-removed hooks exactly at the empty boundaries. getRanges, isEmpty2 and the
 * kind-1 toString read the list form. Subclasses supply the hooks and the weight accessors.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class ActiveWeightTracker implements ValueSource {
    public final Object storage;
    public final int kind;

    /**
     * Needs storage to be a Set, as the no-argument constructor makes. The size is read before the
     * change so that the boundary hooks can be chosen.
     */
    public final void setObserved(Object observer, boolean active) {
        Set set = (Set) this.storage;
        int wasEmpty = set.size();

        if (active) {
            set.add(observer);
            // Adding to an empty set always adds a new element, so the first-added hook fires once
            // per empty-to-one change. A repeated add to a non-empty set fires nothing.
            if (wasEmpty == 0) {
                onFirstObserverAdded();
            }
        } else {
            // The hook fires only if the observer was really present and was the sole entry;
            // removing an unknown observer does nothing.
            if (set.remove(observer)) {
                if (wasEmpty == 1) {
                    onLastObserverRemoved();
                }
            }
        }
    }

    public abstract void onFirstObserverAdded();
    public abstract void onLastObserverRemoved();

    public abstract float getWeight(Object obj);

    public abstract void applyWeight(float weight, Object obj);

    /**
     * Needs list storage. Counts as empty when the list has no ranges, or when it has exactly one
     * range and that range is fixed.
     */
    @Override
    public final boolean isEmpty2() {
        Object storage = this.storage;
        return ((List)storage).isEmpty() || ((List) storage).size() == 1 && ((ValueRange)((List) storage).get(0)).isFixed();
    }

    @Override
    public final List getRanges() {
        return (List)this.storage;
    }

    @Override
    public final String toString() {
        // Kind 1 prints "values=" with the list contents, or an empty string when the list is
        // empty. Every other kind falls back to Object's toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                if (!((List)this.storage).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List)this.storage).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    // Kind 2: an identity-based set of observers
    public ActiveWeightTracker() {
        this.kind = 2;
        // Identity comparison means two distinct observers that are equal by equals() are still
        // tracked as separate entries.
        Set result = Collections.newSetFromMap(new IdentityHashMap());
        this.storage = result;
    }

    // Kind 1 treats the storage as a list of values
    public ActiveWeightTracker(Object storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }
}
