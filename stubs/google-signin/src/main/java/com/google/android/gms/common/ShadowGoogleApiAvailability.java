// Stand-in for Play services on the device (Robolectric shadow, registered in robolectric.properties):
// Play services is installed and up to date.
package com.google.android.gms.common;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
