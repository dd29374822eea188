package app.core;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableSet;

public final class LazyBoundLambda extends Lambda implements Function0 {
    public final RoomStateHolder stateHolder;
    public final State<ImmutableSet<UserId>> userIds;

    public LazyBoundLambda(RoomStateHolder roomStateHolder, State<? extends ImmutableSet<UserId>> valueHolder) {
        super(0);
        this.stateHolder = roomStateHolder;
        this.userIds = (State<ImmutableSet<UserId>>) (State) valueHolder;
    }

    /**
     * The online state of each user known (the friends' last fetch), looked up by the users' ids.
     */
    @Override
    public final Object invoke() {
        return this.stateHolder.eventSink.getStates();
    }
}
