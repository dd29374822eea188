/*
 * Packs one deferred action into a Runnable. The constructor stores a type code with a target and
 * an argument, and run casts both according to that code and performs a single action on them. The
 * actions forward a camera disconnect, report a frame-processing error, run a task under a thread
 * priority and StrictMode policy, log selected stream headers, and complete a task with a computed
 * value, among others. The target and argument must match the types the chosen case casts to, or
 * run throws ClassCastException; any code without its own case takes the default branch.
 */
package app.core;

import android.hardware.camera2.CameraDevice;
import android.os.StrictMode;

import androidx.camera.core.SurfaceRequest;
import androidx.media3.common.VideoFrameProcessingException;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.sentry.android.core.TempSensorBreadcrumbsIntegration;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class DispatchingRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchingRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((CameraCallbacks.StateCallbackForwarder) this.target).delegate.onDisconnected((CameraDevice) this.argument);
                return;
            case 1:
                ((SurfaceRequest.d) this.target).a((SurfaceRequest.c) this.argument);
                return;
            case 3:
                ((BaseFrameProcessor) this.target).errorListener.onError(VideoFrameProcessingException.a((Exception) this.argument));
                return;
            case 4:
                androidx.media3.exoplayer.drm.b.a event = (androidx.media3.exoplayer.drm.b.a) this.target;
                androidx.media3.exoplayer.drm.b session = (androidx.media3.exoplayer.drm.b) this.argument;
                session.z(event.a, event.b);
                return;
            case 5:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and policy are applied to the current thread before the wrapped task
                // runs, so the task executes under them; a null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 6:
                com.google.firebase.firestore.remote.a.c streamCallback = (com.google.firebase.firestore.remote.a.c) this.target;
                HeaderMetadata metadata = (HeaderMetadata) this.argument;
                streamCallback.getClass();
                HashMap hashMap = new HashMap();
                Set headerNames;
                if (metadata.size == 0) {
                    headerNames = Collections.emptySet();
                } else {
                    HashSet names = new HashSet(metadata.size);
                    for (int index = 0; index < metadata.size; index++) {
                        // The String constructor taking a high byte of 0 turns each byte into the
                        // char of the same value, so names are read as single-byte text; the
                        // HashSet drops repeated names.
                        names.add(new String(metadata.nameAt(index), 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }
                for (String str : (Set<String>) headerNames) {
                    // Lowercasing with Locale.ENGLISH makes the membership test give the same
                    // result under every device locale; the original spelling is kept as the map
                    // key.
                    if (com.google.firebase.firestore.remote.f.e.contains(str.toLowerCase(Locale.ENGLISH))) {
                        HeaderMetadata.Marshaller marshaller = HeaderMetadata.asciiMarshaller;
                        BitSet validChars = ((HeaderMetadata.AsciiKey) null).validChars;
                        hashMap.put(str, (String) metadata.get(new HeaderMetadata.Key<>(str, marshaller)));
                    }
                }
                // Logging happens only when at least one name matched; %x prints the stream's
                // identity hash in hex so lines from different stream objects can be told apart.
                if (!hashMap.isEmpty()) {
                    com.google.firebase.firestore.remote.a stream = streamCallback.this$0;
                    DebugLog.debug(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(stream), hashMap);
                }
                return;
            case 7:
                ValueSource valueSource = (ValueSource) this.target;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                valueSource.getClass();
                // Any Exception thrown by compute fails the task instead of escaping run; an Error
                // still propagates.
                try {
                    completionSource.setResult(valueSource.compute());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            default:
                TempSensorBreadcrumbsIntegration tempSensorBreadcrumbsIntegration = (TempSensorBreadcrumbsIntegration) this.target;
                IntegrationOptions options = (IntegrationOptions) this.argument;
                // The check of e and the call to a both happen while holding the lock in f, so no
                // other code synchronized on that object runs between them.
                synchronized (tempSensorBreadcrumbsIntegration.f) {
                    if (!tempSensorBreadcrumbsIntegration.e) {
                        tempSensorBreadcrumbsIntegration.a(options);
                    }
                }
                return;
        }
    }
}
