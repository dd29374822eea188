/*
 * Routes an uncaught coroutine exception through every registered exception handler and then to
 * the current thread's uncaught-exception handler. It also maps color states to color constants
 * and supplies a default value for ResultProvider. There are two shared instances, handler and
 * fallbackHandler. The thread's handler is called once per failing handler, and once more at the
 * end with the original throwable.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzqa;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public final class CoroutineErrors implements ResultProvider {
    public static final CoroutineErrors handler = new CoroutineErrors();
    public static final CoroutineErrors fallbackHandler = new CoroutineErrors();

    public static final void handleUncaughtException(CoroutineCtx context, Throwable th) {
        for (ExceptionHandler exceptionHandler : ExceptionHandlers.HANDLERS) {
            try {
                exceptionHandler.handleException(context, th);
            } catch (Throwable th2) {
                // A handler that rethrew the same throwable is reported as is. Any other failure
                // is wrapped with the handler's error as cause and the original added as
                // suppressed.
                if (th == th2) {
                    th2 = th;
                } else {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    FlowHelpers.addSuppressed(runtimeException, th);
                    th2 = runtimeException;
                }
                Thread currentThread = Thread.currentThread();
                // The failure is reported inside the loop, so the remaining handlers still run
                // after one throws.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th2);
            }
        }
        try {
            // Attaching the coroutine context as a suppressed diagnostic is best effort; a failure
            // here is swallowed so the final delivery below always happens.
            FlowHelpers.addSuppressed(th, new DiagnosticCoroutineContextException(context));
        } catch (Throwable th3) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    public static final long colorOf(ColorState state) {
        long j;
        Intrinsics.checkNotNullParameter(state, "<this>");
        // The mapping follows enum declaration order, e.g. ordinal 3 gives green and 8 gives gray.
        // Reordering ColorState's constants changes the colors, and an ordinal above 8 throws
        // NoWhenBranchMatchedException.
        switch (state.ordinal()) {
            case 0:
                j = ColorConstants.red;
                break;
            case 1:
                j = ColorConstants.orange;
                break;
            case 2:
                j = ColorConstants.yellow;
                break;
            case 3:
                j = ColorConstants.green;
                break;
            case 4:
                j = ColorConstants.teal;
                break;
            case 5:
                j = ColorConstants.blue;
                break;
            case 6:
                j = ColorConstants.purple;
                break;
            case 7:
                j = ColorConstants.pink;
                break;
            case 8:
                j = ColorConstants.gray;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return j;
    }

    @Override // app.core.ResultProvider
    public Object createDefault() {
        List entries = DefaultsRegistry.ENTRIES;
        return zzqa.zzc();
    }
}
