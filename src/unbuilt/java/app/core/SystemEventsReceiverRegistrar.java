/*
 * Registers the system-events breadcrumbs receiver on the given context for the given filter, with
 * the fixed flags argument 2. It returns what registerReceiver returns: the first matching sticky
 * Intent, or null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;

public final class SystemEventsReceiverRegistrar {

    public static Intent registerSystemEventsReceiver(Context context, SystemEventsBreadcrumbsIntegration.a receiver, IntentFilter intentFilter) {
        return context.registerReceiver(receiver, intentFilter, 2);
    }
}
