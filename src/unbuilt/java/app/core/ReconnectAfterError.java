package app.core;

/**
 * Reconnects the bridge's session after an error. The empty line list shows there are no
 * suspension points, so it runs to completion in one step.
 */
@DebugMetadata(c = "fm.here.webrtc.rtc.JanusWebRtcBridge$handleError$1", f = "JanusWebRtcBridge.kt", l = {}, m = "invokeSuspend")
public final class ReconnectAfterError extends SuspendLambda implements Function2 {
    public final JanusWebRtcBridge $bridge;

    public ReconnectAfterError(JanusWebRtcBridge $bridge, Continuation3<? super ReconnectAfterError> continuation) {
        super(2, (Continuation3) continuation);
        this.$bridge = $bridge;
    }

    @Override
    public final Continuation3<Unit> create(Object obj, Continuation3<?> continuation) {
        return (Continuation3<Unit>) (Continuation3) new ReconnectAfterError(this.$bridge, (Continuation3) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReconnectAfterError) (Object) create((Unit) obj, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        JanusWebRtcBridge.Companion.getLogger().info("Attempting to reconnect");
        JanusSession session = this.$bridge.session;
        // The old session is closed before the new socket is opened and assigned.
        session.close();
        HttpRequest request = session.webSocketRequest;
        // webSocketRequest must have been set by an earlier connect. Otherwise an
        // uninitialized-property exception is thrown.
        if (request != null) {
            session.webSocket = session.client.newWebSocket(request, session.sessionStore);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webSocketRequest");
        throw null;
    }
}
