/*
 * Turns telephony display-info changes into a status code for ConnectivityMonitor2. Override
 * network types 3, 4 and 5 map to status 10, and every other type maps to 5.
 */
package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

    public final ConnectivityMonitor2 owner;


    public DisplayInfoCallback(ConnectivityMonitor2 talkbackEventPerformer) {
        this.owner = talkbackEventPerformer;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int FIOClient = telephonyDisplayInfo.getOverrideNetworkType();
        boolean isFIOClient = FIOClient == 3 || FIOClient == 4 || FIOClient == 5;
        int status = isFIOClient ? 10 : 5;
        // A status is sent on every callback, even when it equals the previous one.
        ConnectivityMonitor2.notifyListeners(owner, status);
    }
}
