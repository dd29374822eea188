/*
 * Builds a StateFlow of user data for a room. It reads the current user set from a Compose State
 * and treats null as an empty set. It adds the presenter's own user id, asks the repository on the
 * presenter to observe those users, and passes the resulting flow with CacheStates.initial to
 * StateFlowsKt.mapState.
 */
package app.core;

import java.util.Set;

public final class CacheStateComputation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RoomPresenter state;
    public final androidx.compose.runtime.State<java.util.Set<UserId>> sourceHolder;

    public CacheStateComputation(androidx.compose.runtime.State cachedParticipants, RoomPresenter presenter) {
        super(0);
        this.state = presenter;
        this.sourceHolder = cachedParticipants;
    }

    @Override
    public final Object invoke() {
        RoomPresenter presenter = this.state;
        UserProfileRepository repository = presenter.gameState;
        androidx.compose.runtime.State cachedParticipants = this.sourceHolder;
        Set cached = (Set)cachedParticipants.getValue();
        // A null set is treated as empty, so the presenter's own user is still observed.
        if(cached == null) {
            cached = kotlin.collections.SetsKt.emptySet();
        }
        // SetsKt.plus returns a new set; if the own id is already in it, the size does not grow.
        kotlinx.coroutines.flow.StateFlow flow = repository.observeUsers(kotlin.collections.SetsKt.plus(cached, new UserId(presenter.userId)));
        return StateFlowsKt.mapState(CacheStates.initial, flow);
    }
}
