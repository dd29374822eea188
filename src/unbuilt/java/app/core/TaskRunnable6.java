/*
 * Runnable that carries one target object and an int kind fixed at construction. run casts the
 * target to the type its kind expects and performs one action on it, so kind and target must agree
 * or the cast throws ClassCastException. Kind 1 may open a camera capture session, and kind 2
 * fetches a font, builds a Typeface and metadata from the mapped file, and reports success or
 * failure. Kind 3 closes a zip stream, kind 5 runs a wrapped action, and kind 6 cancels a pending
 * scheduled handle; the remaining kinds call into their targets directly.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.zip.ZipInputStream;

public final class TaskRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind runs a different deferred action on its target.
        switch (kind) {
        case 0:
            ((androidx.camera.core.g)target).a();
            return;
        case 1:
            CameraImpl.ConfigureAvailable drawer = (CameraImpl.ConfigureAvailable)(StateRegistry.ConfigureAvailableListener)target;
            // The state is read when the task runs, not when it was queued, so a camera that is no
            // longer OPENED by then gets no capture session.
            if (drawer.outer.state == CameraImpl.InternalState.OPENED) {

                drawer.outer.openCaptureSession();

            }
            return;

        case 2:
            androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b)target;
            Object lock = loader.d;

            // If loader.h is null under the lock, the task returns before fetching anything.
            synchronized (lock) {

                if (loader.h == null) {

                    return;

                }

            }
            try {

                FontFetcher.FontInfo fontResult = loader.d();

                int resultCode = fontResult.resultCode;

                // A result code of 2 only passes through the lock and then meets the check below
                // like any other nonzero code. Code 2 therefore throws "fetchFonts result is not
                // OK. (2)" and ends on the failure path.
                if (resultCode == 2) {

                    lock = loader.d;

                    synchronized (lock) {}

                }

                if (resultCode != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                }

                androidx.emoji2.text.h metadataRepo;

                try {
                    int color = TraceHelper.LEVEL;

                    // Static calls made through a typed null reference.
                    ((TraceHelper.Section)null).begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");

                    androidx.emoji2.text.g.a loaderConfig = loader.c;

                    Context context = loader.a;

                    loaderConfig.getClass();
                    FontFetcher.FontInfo[] bs = new FontFetcher.FontInfo[1];

                    bs[0] = fontResult;

                    Typeface typeface = TypefaceCreator.IMPL.createFromFontInfo(context, bs, 0);

                    MappedByteBuffer buffer = FontFiles.mmap(loader.a, bs[0].uri);

                    // A missing mapped buffer or typeface throws here; the outer handler catches
                    // it and reports the failure.
                    if (buffer == null || typeface == null) {

                        throw new RuntimeException("Unable to open file.");

                    }

                    // Trace sections nest. On failure the inner handler ends one section and
                    // rethrows, and the next handler ends the outer one, so each begin is matched
                    // by exactly one end on every path.
                    try {

                        ((TraceHelper.Section)null).begin("EmojiCompat.MetadataRepo.create");

                        metadataRepo = new androidx.emoji2.text.h(
                                typeface, MetadataReader.read(buffer));

                    } catch (Throwable e2) {

                        int color2 = TraceHelper.LEVEL;

                        ((TraceHelper.Section)null).end();
                        throw e2;
                    }

                    ((TraceHelper.Section)null).end();

                } catch (Throwable e2) {

                    int color2 = TraceHelper.LEVEL;

                    ((TraceHelper.Section)null).end();
                    throw e2;
                }

                ((TraceHelper.Section)null).end();

                Object cacheLock = loader.d;

                // The field is read again under the lock rather than reused, and the finished
                // repository is passed to it only if the field is still non-null; loader.b() then
                // runs outside the lock.
                synchronized (cacheLock) {

                    androidx.emoji2.text.d.i cache = loader.h;

                    if (cache != null) {
                        cache.b(metadataRepo);
                    }
                }

                loader.b();

                return;

            } catch (Throwable e2) {

                // Any failure from the fetch onward, the nonzero result codes included, is passed
                // to cache2.a under the lock, followed by loader.b() as on success.
                Object cacheLock2 = loader.d;

                synchronized (cacheLock2) {

                    androidx.emoji2.text.d.i cache2 = loader.h;

                    if (cache2 != null) {
                        cache2.a(e2);
                    }
                }
                loader.b();
            }
            return;

        case 3:
            ZipInputStream zipStream = (ZipInputStream)target;
            HashMap map = CompositionFactory.taskCache;
            // Only closes the zip stream, through StreamUtils.closeQuietly.
            StreamUtils.closeQuietly(zipStream);
            return;

        // Passes 0, which is View.VISIBLE, to setVisibility on the view reached from the target.
        case 4:
            Object viewObj = target;
            ((com.firebase.ui.auth.ui.email.c)viewObj).e.z0.setVisibility(0);
            return;

        case 5:
            DeferredAction wrapper = (DeferredAction)target;
            wrapper.action.run();
            return;

        case 6:
            io.grpc.internal.g stream = (io.grpc.internal.g)target;
            SyncContext.ScheduledHandle clientStreamLease = stream.e;

            if (clientStreamLease != null) {

                SyncContext.ManagedRunnable streamClosedState = clientStreamLease.runnable;

                boolean streamStateRegistered = streamClosedState.isCancelled;

                // A scheduled handle is cancelled only if its runnable has neither been cancelled
                // nor started; one that has already started is left alone.
                if (!streamStateRegistered && !streamClosedState.hasStarted) {

                    clientStreamLease.cancel();

                }
            }

            // stream.d is cleared on every path through this case, whether or not a handle
            // existed.
            stream.d = null;

            return;

        // Any kind not listed, negatives and values above 6 included, lands here, and its target
        // must be of this component's type or the cast throws.
        default:

            io.sentry.android.core.n sentryComponent = (io.sentry.android.core.n)target;

            sentryComponent.g = sentryComponent.a(null, true);

            return;
        }
    }
}
