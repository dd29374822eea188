/*
 * Runs block under the node owner's snapshot observer, with StateHost.ON_CHANGE as the change
 * callback. The StateHost is created on first use and stored in node.E, so later calls reuse the
 * same scope object.
 */
package app.core;

public final class SnapshotObserverUtil {
    public static final <T extends androidx.compose.ui.d.c & ObserverNode> void observeReads(T node, ResultSupplier<Unit> block) {
        StateHost stateHost = node.E;
        if (stateHost == null) {
            stateHost = new StateHost((ObserverNode) node);
            node.E = stateHost;
        }
        NodeOwners.requireOwner(node).getSnapshotObserver().observeReads(stateHost, StateHost.ON_CHANGE, block);
    }
}
