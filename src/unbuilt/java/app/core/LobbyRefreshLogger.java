/*
 * Suspend lambda that logs "Lobby refresh triggered" through LobbyRepository's logger each time it
 * is invoked with a Unit value. invoke creates a fresh instance for each call and runs its body at
 * once. Nothing in the body suspends, so the call returns Unit directly.
 */
package app.core;

@DebugMetadata(c = "fm.here.core.features.lobby.LobbyRepository$stateFlow$2$1", f = "LobbyRepository.kt", l = {}, m = "invokeSuspend")
public final class LobbyRefreshLogger extends SuspendLambda implements Function2 {
    public LobbyRefreshLogger() {
        super(0);
        throw null;
    }

    public LobbyRefreshLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)(new LobbyRefreshLogger(2, (Continuation) completion));
    }

    public final Object invoke(Object value, Object completion) {
        LobbyRefreshLogger logger = (LobbyRefreshLogger) (Object) this.create((Unit) value, (Continuation) completion);
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke itself always passes Unit.
        ResultKt.throwOnFailure(result);
        LobbyRepository.logHolder.getLogger().info("Lobby refresh triggered");
        return Unit.INSTANCE;
    }
}
