package app.core;

import androidx.media3.common.PlaybackException;

import io.sentry.android.core.ActivityLifecycleIntegration;

import java.util.Map;
import java.util.Set;

import org.webrtc.EglRenderer;

/**
 * Every callback casts context and target to the types that callback needs. An instance therefore
 * works only through the interface matching the objects it was built with.
 */
public final class CallbackDispatcher implements cg7.a, ayc.a, EglRenderer.ErrorCallback, EventSink {
    public final Object context;
    public final Object target;

    public CallbackDispatcher(Object obj, Object obj2) {
        this.context = obj;
        this.target = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // Target must be a PlaybackException and obj an ErrorListener; context is not used here.
        PlaybackException playbackException = (PlaybackException) this.target;
        ((ErrorListener) obj).onError(playbackException);
    }

    @Override // org.webrtc.EglRenderer.ErrorCallback
    public final void onGlOutOfMemory() {
        // Context is the stream id and target the StreamRegistry; the log includes how many
        // renderers already exist.
        String str = (String) this.context;
        StreamRegistry streamRegistry = (StreamRegistry) this.target;
        qi6.d(str, "$streamId");
        qi6.d(streamRegistry, "this$0");
        Logger2.Writer writer = Logger2.INSTANCE;
        writer.setTag("EGLRendererProvider");
        writer.log("glOutOfMemory: failed for " + PeerId.formatToken(str) + ", already created " + streamRegistry.renderers.size() + " renderers");
        writer.setTag("EGLRendererProvider");
        writer.error("Unable to create renderer, glOutOfMemory");
    }

    @Override
    public final void onEvent(ScopeEvent scopeEvent) {
        // Context must be the ActivityLifecycleIntegration and target the ScopeHandler.
        ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.context;
        ScopeHandler scopeHandler = (ScopeHandler) this.target;
        integration.getClass();
        scopeEvent.configure(new io.sentry.android.core.e(scopeEvent, scopeHandler, integration));
    }

    @Override
    public final Object e() {
        CounterHolder counterHolder = (CounterHolder) this.context;
        Map map = (Map) this.target;
        counterHolder.getClass();
        // Records each entry's Integer count with reason INVALID_PAYLOD under its String key; map
        // values must be Integers.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            long intValue = ((Integer) entry.getValue()).intValue();
            ReasonCodes.Reason reason = ReasonCodes.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            counterHolder.recorder.record(intValue, reason, key);
        }
        // Always returns null after recording every entry.
        return null;
    }
}
