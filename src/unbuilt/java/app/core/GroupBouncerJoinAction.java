package app.core;

import fm.here.ui.features.groups.GroupScreen;
import fm.here.ui.features.lobby.LobbyScreen;
import fm.here.uicore.navigation.NavigatorExtensions;

@DebugMetadata(c = "fm.here.ui.features.groups.GroupBouncerPresenter$present$1$1", f = "GroupBouncerPresenter.kt", l = {}, m = "invokeSuspend")
public final class GroupBouncerJoinAction extends SuspendLambda implements Function2 {
    public final StateHolder<Result<GroupJoinResult>> $joinState;
    public final GroupBouncerPresenter $params;

    // Runs once per launch. A successful join result leads from the lobby to the group screen, and
    // a failed one pops the navigator. Analytics are logged only when the result says joined.
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StateHolder<Result<GroupJoinResult>> joinState = this.$joinState;
        Result joinResult = joinState.getValue();
        GroupBouncerPresenter params = this.$params;
        if (joinResult != null) {
            Object value = joinResult.value;
            // A failed result skips logging and navigation here; the pop check below handles it.
            if (!(value instanceof Result.Failure)) {
                if (((GroupJoinResult) value).joined) {
                    boolean expanded = params.expanded;
                    String groupId = params.groupId;
                    Analytics analytics = params.analytics;
                    // The expanded flag selects the analytics event; a non-expanded join is logged
                    // with GROUP_LINK as its source.
                    if (expanded) {
                        analytics.logGroupJoined(groupId);
                    } else {
                        analytics.logGroupJoinedFrom(groupId, Analytics.JoinSource.GROUP_LINK);
                    }
                }
                // Navigation runs for every successful result, even when joined is false.
                NavigatorExtensions.navigateFrom(params.navigator, LobbyScreen.INSTANCE, new GroupScreen(params.groupId, params.expanded));
            }
        }
        // State is read again here instead of reusing joinResult. The pop happens only when the
        // current result holds an exception, and a null state does nothing.
        Result latest = joinState.getValue();
        if (latest != null && Result.exceptionOrNull(latest.value) != null) {
            params.navigator.pop(null);
        }
        return Unit.INSTANCE;
    }

    public GroupBouncerJoinAction(StateHolder<Result<GroupJoinResult>> joinState, GroupBouncerPresenter params, Continuation<? super GroupBouncerJoinAction> continuation) {
        super(2, (Continuation) continuation);
        this.$joinState = joinState;
        this.$params = params;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GroupBouncerJoinAction(this.$joinState, this.$params, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GroupBouncerJoinAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
