/*
 * Keeps one untyped value that each method casts to the type it needs: a TaskSource for transform
 * and an ApplicationContextProvider for provide. The static buildSentryException copies a
 * Throwable's class, package, message and thread id, plus a mechanism, into an
 * io.sentry.protocol.p. It adds a stack trace built from frames when any are given. transform runs
 * a TaskCallable at once and returns its result, and provide wraps the module's Context in a
 * ContextHolder.
 */
package app.core;

import android.content.Context;

import com.google.android.play.core.splitinstall.internal.zzbx;

import java.util.List;

public final class ErrorReportingWrapper implements TaskTransformer, InternalProvider {
    public Object value;

    public ErrorReportingWrapper(Object value) {
        this.value = value;
    }

    public static io.sentry.protocol.p buildSentryException(Throwable throwable, io.sentry.protocol.i mechanism, Long threadId, List frames, boolean snapshot) {
        Package pkg = throwable.getClass().getPackage();
        String typeName = throwable.getClass().getName();
        io.sentry.protocol.p sentryException = new io.sentry.protocol.p();
        String message = throwable.getMessage();
        if (pkg != null) {
            // Strips the package prefix, so java.lang.IllegalStateException becomes
            // IllegalStateException. A class without a package keeps its full name.
            typeName = typeName.replace(pkg.getName() + ".", "");
        }
        String moduleName = pkg != null ? pkg.getName() : null;
        // A null or empty frames list leaves no stack trace, and snapshot then has no effect.
        if (frames != null && !frames.isEmpty()) {
            io.sentry.protocol.v stackTrace = new io.sentry.protocol.v(frames);
            if (snapshot) {
                stackTrace.c = Boolean.TRUE;
            }
            sentryException.e = stackTrace;
        }
        sentryException.d = threadId;
        sentryException.a_4 = typeName;
        sentryException.f = mechanism;
        sentryException.c = moduleName;
        sentryException.b = message;
        return sentryException;
    }

    @Override
    public final TaskHandle transform(TaskHandle task) {
        TaskSource source = (TaskSource) this.value;
        TaskCallable callable = new TaskCallable(task, source);
        int tunnelExceptionMarker = zzbx.a;
        Object result;
        try {
            result = callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new zzbx("TunnelExceptions should always be unwrapped to deal with the checked exception underneath, this message should never be seen if TunnelException is used properly.",
                    e);
        }
        return (TaskHandle) result;
    }

    @Override
    public final Object provide() {
        Context context = ((ApplicationContextProvider) (InternalProvider) this.value).module.context;
        // A null context is rejected here instead of being wrapped.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextHolder(context);
    }

    public ErrorReportingWrapper(ModuleSource value) {
        this.value = value;
    }
}
