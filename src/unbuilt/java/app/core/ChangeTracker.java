/*
 * Keeps three insertion-ordered sets and tells a callback, through a dispatcher bound to this
 * tracker, when the first element arrives in any of them.
 */
package app.core;

import java.util.LinkedHashSet;

public final class ChangeTracker {
    public final Function1<Function0<Unit>, Unit> callback;
    public final LinkedHashSet observers;
    public final LinkedHashSet subscribers;
    public final LinkedHashSet pending;
    public final ChangeDispatcher dispatchApi;

    public ChangeTracker(ChangeCallback function1) {
        this.callback = (Function1<Function0<Unit>, Unit>) (Function1) function1;
        this.observers = new LinkedHashSet();
        this.subscribers = new LinkedHashSet();
        this.pending = new LinkedHashSet();
        this.dispatchApi = new ChangeDispatcher(this);
    }

    public void addAndNotify(LinkedHashSet linkedHashSet, Object element) {
        // A duplicate leaves the set unchanged and notifies nothing.
        if (linkedHashSet.add(element)) {
            // Sizes are taken after the add, so a total of 1 means all sets were empty beforehand;
            // once they are emptied elsewhere, the next add fires again.
            int totalObs = this.observers.size() + this.subscribers.size();
            // Only the first element added across all three sets triggers the callback.
            if (this.pending.size() + totalObs == 1) {
                this.callback.invoke(this.dispatchApi);
            }
        }
    }
}
