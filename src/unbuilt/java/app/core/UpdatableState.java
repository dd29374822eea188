/*
 * Holds the combined load states in a state flow, exposes a read view of that flow, and notifies
 * registered listeners after each successful change made through update.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdatableState {
    public final CopyOnWriteArrayList<Function1<CombinedLoadStates, Unit>> listeners = new CopyOnWriteArrayList<>();
    public final MutableStateFlow state = ComposeUtils.newStateFlow(null);
    public final StateFlowView stateFlow;
    public UpdatableState() {
        this.stateFlow = new StateFlowView(this.state, null);
    }

    /**
     * Combines the previous states with the new source and remote states.
     */
    public static final CombinedLoadStates computeNewState(UpdatableState owner, CombinedLoadStates previous, LoadStates source, LoadStates remote) {
        // A missing previous state, or a missing field within it, falls back to
        // NotLoading.INCOMPLETE for that slot.
        LoadState fallback = LoadState.NotLoading.INCOMPLETE;
        LoadState previousRefresh;
        if (previous == null || (previousRefresh = previous.refresh) == null) {
            previousRefresh = fallback;
        }
        LoadState sourceRefresh = source.refresh;
        // For refresh, the source refresh serves as both the guard and the candidate value;
        // prepend and append use source.refresh as the guard together with their own source value.
        LoadState refresh = pickStatus(previousRefresh, sourceRefresh, sourceRefresh, remote != null ? remote.refresh : null);
        LoadState previousPrepend;
        if (previous == null || (previousPrepend = previous.prepend) == null) {
            previousPrepend = fallback;
        }
        LoadState remotePrepend = remote != null ? remote.prepend : null;
        LoadState prepend = pickStatus(previousPrepend, source.refresh, source.prepend, remotePrepend);
        LoadState previousAppend = fallback;
        if (previous != null) {
            LoadState append = previous.append;
            if (append != null) {
                previousAppend = append;
            }
        }
        LoadState remoteAppend = remote != null ? remote.append : null;
        LoadState append = pickStatus(previousAppend, source.refresh, source.append, remoteAppend);
        return new CombinedLoadStates(refresh, prepend, append, source, remote);
    }

    /**
     * With no remote state the source value wins. Otherwise the remote value wins, unless the
     * previous state was Loading, which is kept until both the source refresh and the remote are
     * NotLoading or the remote reports an Error. Example: previous Loading, source refresh Loading
     * and remote NotLoading keeps Loading.
     */
    public static LoadState pickStatus(LoadState loadState, LoadState loadState2, LoadState loadState3, LoadState loadState4) {
        if (loadState4 == null) {
            return loadState3;
        }
        if (loadState instanceof LoadState.Loading) {
            if (loadState2 instanceof LoadState.NotLoading && loadState4 instanceof LoadState.NotLoading) {
                return loadState4;
            }
            if (!(loadState4 instanceof LoadState.Error)) {
                return loadState;
            }
        }
        return loadState4;
    }
    public final void update(Function1<? super CombinedLoadStates, CombinedLoadStates> function1) {
        MutableStateFlow mutableStateFlow;
        Object obj;
        CombinedLoadStates newState;
        // Compare-and-set loop: if another writer replaces the value between the read and the
        // write, the function runs again on the newer value, so it may be invoked more than once.
        do {
            mutableStateFlow = this.state;
            obj = mutableStateFlow.getValue();
            CombinedLoadStates current = (CombinedLoadStates) obj;
            newState = function1.invoke(current);
            // An unchanged result returns without writing or notifying listeners.
            if (Intrinsics.areEqual(current, newState)) {
                return;
            }
        } while (!mutableStateFlow.compareAndSet(obj, newState));
        if (newState != null) {
            // Iteration runs over a snapshot of the copy-on-write list, so adding or removing a
            // listener during notification does not disturb this loop; a null state notifies no
            // one.
            for (Function1<CombinedLoadStates, Unit> function12 : this.listeners) {
                function12.invoke(newState);
            }
        }
    }

}
