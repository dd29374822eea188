package app.core;

import java.util.Set;

public final class CacheStateComputation extends LambdaBase implements ResultSupplier {
    public final RoomPresenter state;
    public final StateHolder<ValueSet<UserId>> sourceHolder;

    public CacheStateComputation(StateHolder cachedParticipants, RoomPresenter presenter) {
        this.state = presenter;
        this.sourceHolder = cachedParticipants;
        super(0);
    }

    @Override
    public final Object compute() {
        RoomPresenter presenter = this.state;
        UserProfileRepository repository = presenter.gameState;
        StateHolder cachedParticipants = this.sourceHolder;
        Set cached = (Set)cachedParticipants.getValue();
        // A null cached set is treated as empty, so the query still runs.
        if(cached == null) {
            cached = EmptySetHolder.INSTANCE;
        }
        // The presenter's own user is added to the observed set, so that user is watched even when
        // absent from the cache.
        StateSource flow = repository.observeUsers(SetOperations.plusElement(cached, new UserId(presenter.userId)));
        return ViewPreloader.mapFlow(CacheStates.initial, flow);
    }
}
