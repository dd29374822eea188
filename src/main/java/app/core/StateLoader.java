/*
 * Supplier that, when invoked, builds a flow observing a set of users: the ids currently held in
 * flowProvider plus the holder's own user. The resulting flow is mapped through
 * ViewPreloader.mapFlow with BundleAccessor.
 */
package app.core;

import androidx.compose.runtime.State;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.flow.StateFlow;

public final class StateLoader extends Lambda implements Function0 {
    public final RoomStateHolder state;
    public final State<ImmutableSet<UserId>> flowProvider;

    public StateLoader(RoomStateHolder state, State<? extends ImmutableSet<UserId>> flowProvider) {
        super(0);
        this.state = state;
        this.flowProvider = (State<ImmutableSet<UserId>>) (State) flowProvider;
    }

    @Override
    public final Object invoke() {
        RoomStateHolder state = this.state;
        // The State is read at call time, so each call observes the current set; adding the own id
        // to a set that already contains it leaves the set unchanged.
        StateFlow flow = state.scope.observeUsers(SetsKt.plus(flowProvider.getValue(), new UserId(state.userId)));
        return ViewPreloader.mapFlow(BundleAccessor.INSTANCE, flow);
    }
}
