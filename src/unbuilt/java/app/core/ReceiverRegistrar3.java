/*
 * Registers the given receiver for the given filter on the context, always passing the fixed flags
 * argument 2.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar3 {

    public static void registerReceiver(Context context, EventReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }
}
