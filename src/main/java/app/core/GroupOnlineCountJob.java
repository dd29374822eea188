/*
 * Coroutine body that reports one analytics event for a group: the presenter's group id, the
 * number of group members and the number of members currently online. It reads the current values
 * of the group and connection-state Compose states when it runs, counts map entries whose value is
 * ConnectionState.Online, and reports null as the count while no connection map exists. create
 * builds a fresh job bound to the same three inputs, and invoke runs it straight through without
 * suspending.
 */
package app.core;

import androidx.compose.runtime.State;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "fm.here.ui.features.groups.GroupPresenter$present$1$1", f = "GroupPresenter.kt", l = {}, m = "invokeSuspend")
public final class GroupOnlineCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupChatStateHolder presenter;
    public final State<GroupSummary2> group;
    public final State<ImmutableMap<UserId, ConnectionState>> connectionStates;

    public GroupOnlineCountJob(GroupChatStateHolder presenter, State<GroupSummary2> group,
            State<? extends ImmutableMap<UserId, ? extends ConnectionState>> connectionStates,
            Continuation<? super GroupOnlineCountJob> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.group = group;
        this.connectionStates = (State<ImmutableMap<UserId, ConnectionState>>) (State) connectionStates;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        State<GroupSummary2> group = this.group;
        State<ImmutableMap<UserId, ConnectionState>> connectionStates = this.connectionStates;
        return (Continuation<Unit>) (Continuation) new GroupOnlineCountJob(presenter, group, connectionStates,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupOnlineCountJob) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        GroupChatStateHolder presenter = this.presenter;
        Analytics analytics = presenter.eventTracker;
        String groupId = presenter.groupId;
        // The size comes from the group's member ids, not from the connection map, so the two can
        // differ: 5 members with a map of {a: Online, b: Online, c: any other state} reports size
        // 5 and count 2.
        int size = group.getValue().memberIds.size();
        Map states = (ImmutableMap<UserId, ConnectionState>) connectionStates.getValue();
        Integer onlineCount;
        if (states != null) {
            // An empty map reports 0, which keeps "nobody online" distinct from "no connection
            // data", which reports null.
            boolean empty = states.isEmpty();
            int count = 0;
            if (!empty) {
                for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                    if (entry.getValue() == ConnectionState.Online) {
                        count++;
                    }
                }
            }
            onlineCount = new Integer(count);
        } else {
            onlineCount = null;
        }
        analytics.trackOnlineCount(groupId, size, onlineCount);
        return Unit.INSTANCE;
    }
}
