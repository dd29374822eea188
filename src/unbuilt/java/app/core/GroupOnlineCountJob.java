package app.core;

import java.util.Map;
import java.util.Set;

@DebugMetadata(c = "fm.here.ui.features.groups.GroupPresenter$present$1$1", f = "GroupPresenter.kt", l = {}, m = "invokeSuspend")
public final class GroupOnlineCountJob extends SuspendLambda implements Function2 {
    public final GroupChatStateHolder presenter;
    public final ValueHolder<Group> group;
    public final ValueHolder<ImmutableMap<ElementKey, ConnectionState>> connectionStates;

    public GroupOnlineCountJob(GroupChatStateHolder presenter, ValueHolder<Group> group,
            ValueHolder<? extends ImmutableMap<ElementKey, ? extends ConnectionState>> connectionStates,
            Continuation<? super GroupOnlineCountJob> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.group = group;
        this.connectionStates = (ValueHolder<ImmutableMap<ElementKey, ConnectionState>>) (ValueHolder) connectionStates;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ValueHolder<Group> group = this.group;
        ValueHolder<ImmutableMap<ElementKey, ConnectionState>> connectionStates = this.connectionStates;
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
        ResultKt.throwOnFailure(result);
        GroupChatStateHolder presenter = this.presenter;
        Analytics analytics = presenter.analytics;
        String groupId = presenter.groupId;
        int size = group.getValue().members.size();
        Map states = (ImmutableMap<ElementKey, ConnectionState>) connectionStates.getValue();
        Integer onlineCount;
        // A null map means connection states are unknown, and that is reported as null, not zero.
        // Example: 5 members and states {a: Online, b: Offline, c: Online} report (groupId, 5, 2).
        // Only keys present in the map are counted.
        if (states != null) {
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
