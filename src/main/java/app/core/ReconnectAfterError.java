/*
 * A reconnect coroutine body: it logs the attempt, closes the bridge's JanusSession and opens a
 * new WebSocket from the session's stored request, with sessionStore as listener. create binds a
 * fresh instance to the same bridge for each start. invoke creates one and runs it with Unit at
 * once, and the body finishes without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

@DebugMetadata(c = "fm.here.webrtc.rtc.JanusWebRtcBridge$handleError$1", f = "JanusWebRtcBridge.kt", l = {}, m = "invokeSuspend")
public final class ReconnectAfterError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JanusWebRtcBridge $bridge;

    public ReconnectAfterError(JanusWebRtcBridge $bridge, Continuation<? super ReconnectAfterError> continuation) {
        super(2, (Continuation) continuation);
        this.$bridge = $bridge;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReconnectAfterError(this.$bridge, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReconnectAfterError) (Object) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any reconnect work.
        ResultKt.throwOnFailure(obj);
        JanusWebRtcBridge.Companion.getLogger().info("Attempting to reconnect");
        JanusSession session = this.$bridge.session;
        // The old socket is closed before the replacement is assigned to session.webSocket.
        session.close();
        Request request = session.webSocketRequest;
        if (request != null) {
            session.webSocket = session.client.newWebSocket(request, session.sessionStore);
            return Unit.INSTANCE;
        }
        // webSocketRequest must have been set earlier. If it is still null, an
        // uninitialized-property exception is thrown, after close has already run.
        Intrinsics.throwUninitializedPropertyAccessException("webSocketRequest");
        throw null;
    }
}
