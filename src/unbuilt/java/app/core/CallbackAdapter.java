/*
 * One class serves several unrelated callback interfaces. The two captured objects, x and y, mean
 * different things depending on which interface method is called, and each method casts them to
 * the types it needs. The creator must pass the pair that matches the method that will be called,
 * or the casts throw ClassCastException. invoke ignores x and y.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.protocol.q;

import java.io.File;

public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, ListenerList.Event, Continuation, io.sentry.util.c.a, EventSink, ScopeDataHolder.Visitor {
    public final Object x;
    public final Object y;

    public CallbackAdapter(Object x, Object y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void accept(Object obj) {
        // Here x is the FileCache and y the File, and the argument is the hint handed to
        // FileCache.handleHint.
        FileCache.handleHint((FileCache) this.x, (File) this.y, (io.sentry.hints.k) obj);
    }

    @Override
    public final void visit(ScopeData scopeData) {
        SentryConfig hub = (SentryConfig) this.x;
        SentryScope scope = (SentryScope) this.y;
        TraceBaggage baggage = (TraceBaggage) scopeData.baggage;
        // The baggage is created on first use and stored back on the scope data, so later visits
        // reuse it.
        if (baggage == null) {
            baggage = new TraceBaggage(hub.getLogger());
            scopeData.baggage = baggage;
        }
        // Fields are written only while the baggage is mutable, and it is frozen at the end. Only
        // the first visit therefore sets the trace id, public key, release, environment and user
        // segment, while transaction, sample rate and sampled are set to null.
        if (baggage.mutable) {
            ScopeData current = scope.getScopeData();
            io.sentry.protocol.a0 user = scope.getUser();
            baggage.set("sentry-trace_id", ((q) current.traceId).toString());
            baggage.set("sentry-public_key", new ParsedDsn(hub.getDsn()).publicKey);
            baggage.set("sentry-release", hub.getRelease());
            baggage.set("sentry-environment", hub.getEnvironment());
            baggage.set("sentry-user_segment", user != null ? TraceBaggage.segmentOf(user) : null);
            baggage.set("sentry-transaction", null);
            baggage.set("sentry-sample_rate", null);
            baggage.set("sentry-sampled", null);
            baggage.mutable = false;
        }
    }

    @Override
    public final Object then(Task result) {
        FileTaskRegistry registry = (FileTaskRegistry) this.x;
        String filePath = (String) this.y;
        // Removes the path from the in-flight set while holding the registry's monitor, then
        // returns the task unchanged.
        synchronized (registry) {
            registry.inFlight.remove(filePath);
            return result;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraProvider provider = (CameraProvider) this.x;
        CameraRuntime cameraRuntime = (CameraRuntime) this.y;
        // While holding the provider lock, chains initialization after previousFuture so it starts
        // only once that future completes. CameraInitCallback then settles the completer, and the
        // returned string labels the future for debugging.
        synchronized (provider.lock) {
            FutureChain chain = FutureChain.from(provider.previousFuture);
            CameraInitFunction initFunction = new CameraInitFunction(cameraRuntime);
            DirectExecutor executor = CameraExecutors.direct();
            FutureChain transformed = FutureUtils.transformAsync(chain, initFunction, executor);
            CameraInitCallback callback = new CameraInitCallback(cameraRuntime, completer);
            DirectExecutor executor2 = CameraExecutors.direct();
            transformed.addListener(new FutureUtils.CallbackListener<>(transformed, callback), executor2);
            return "ProcessCameraProvider-initializeCameraX";
        }
    }

    @Override
    public final void onEvent(SentryScope scope) {
        ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.x;
        ScopeHandler scopes = (ScopeHandler) this.y;
        scope.withTransaction(new ScopeTransactionCallback(scopes, scope));
    }

    @Override
    public final void invoke(Object obj) {
        ((ListenerCallback) obj).notifyListener();
    }
}
