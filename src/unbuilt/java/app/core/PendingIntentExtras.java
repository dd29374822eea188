/*
 * Reads the PendingIntent stored under the "dialog.intent" key of a Bundle with the typed
 * getParcelable overload.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

public final class PendingIntentExtras {
    public static Object getDialogIntent(Bundle receiver) {
        return receiver.getParcelable("dialog.intent", PendingIntent.class);
    }
}
