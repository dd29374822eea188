package app.core;

public final class NodeTracker {
    public final NodeSet pendingSet = new NodeSet();
    public final NodeSet removedSet = new NodeSet();

    // A node that is not pending any more moves to the removed set.
    public final void track(androidx.compose.ui.node.e eVar, boolean z) {
        if (z) {
            this.pendingSet.add(eVar);
        } else if (!this.pendingSet.remove(eVar)) {
            this.removedSet.add(eVar);
        }
    }

    /**
     * True while either set holds a node.
     */
    public final boolean hasPending() {
        if (this.removedSet.items.isEmpty() && this.pendingSet.items.isEmpty()) {
            return false;
        }
        return true;
    }
}
