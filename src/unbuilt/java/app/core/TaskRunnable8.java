/*
 * Runnable that runs one of several deferred tasks, chosen by an integer kind, and casts the
 * payload to the type that kind expects. Kinds 0 to 5 each perform one action, and any other kind
 * runs EglThread.b on the payload. Kind and payload must match, or the cast throws
 * ClassCastException when run is called.
 */
package app.core;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Iterator;
import java.util.Map;

import org.webrtc.EglThread;

public final class TaskRunnable8 implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable8(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                androidx.camera.core.impl.j.a(((CaptureHolder) obj).targets);
                return;
            case 1:
                ((androidx.camera.core.g) obj).a();
                return;
            case 2:
                // A null entries map makes this kind do nothing.
                Map map = ((EntryRegistry) obj).entries;
                if (map != null) {
                    Iterator it = map.values().iterator();
                    while (it.hasNext()) {
                        TrackedEntry entry = (TrackedEntry) it.next();
                        entry.getClass();
                        // Entries are handled one at a time in map iteration order: check, close,
                        // then mark closed. If close throws, that entry keeps closed false and
                        // later entries stay open.
                        ThreadAsserts.check();
                        entry.close();
                        entry.closed = true;
                    }
                    return;
                }
                return;
            case 3:
                ((ResultSupplier) obj).compute();
                return;
            case 4:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) obj;
                ProcessLifecycleOwner processLifecycleOwner2 = ProcessLifecycleOwner.G;
                qi6.d(processLifecycleOwner, "this$0");
                int i2 = processLifecycleOwner.b;
                androidx.lifecycle.k registry = processLifecycleOwner.f;
                // ON_PAUSE is dispatched when b is zero and records that in c. ON_STOP follows
                // only when a_4 is also zero and c is set, and it records d. So a stop is never
                // dispatched before a pause has been recorded.
                if (i2 == 0) {
                    processLifecycleOwner.c = true;
                    registry.f(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.a_4 == 0 && processLifecycleOwner.c) {
                    registry.f(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
            case 5:
                TaskHost host = (TaskHost) obj;
                host.getClass();
                // Runs nothing on the current thread; it hands a HostTask of kind 3 to the host's
                // executor.
                host.executor.execute(new HostTask(host, 3));
                return;
            default:
                EglThread.b((EglThread) obj);
                return;
        }
    }
}
